/*
 * Yields the viewModelStore of the owner behind the lazy delegate; the first invoke triggers owner
 * creation.
 */
package com.talnetro.admincmsapp.presentation.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreGetter2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
