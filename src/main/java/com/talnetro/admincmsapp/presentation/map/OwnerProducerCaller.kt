/*
 * Adapts an owner producer to a function type, calling the producer anew on every invoke without
 * caching.
 */
package com.talnetro.admincmsapp.presentation.map

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerCaller(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
