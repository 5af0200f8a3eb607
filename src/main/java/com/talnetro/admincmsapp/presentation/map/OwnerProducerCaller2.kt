/*
 * Forwards each invoke to the wrapped owner producer; results are never cached here.
 */
package com.talnetro.admincmsapp.presentation.map

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerCaller2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
