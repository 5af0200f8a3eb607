/*
 * Gives a view model its CreationExtras. It uses the caller's producer if one exists; otherwise it
 * uses the owner's default extras, falling back to CreationExtras.Empty.
 */
package com.talnetro.admincmsapp.presentation.map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasGetter2(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // ownerDelegate is touched only in the fallback branch, so a supplied producer never
        // forces the owner.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
