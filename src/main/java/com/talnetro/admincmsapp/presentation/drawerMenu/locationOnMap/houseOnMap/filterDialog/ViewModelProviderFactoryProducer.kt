/*
 * Picks the ViewModelProvider.Factory for the dialog's view model. It uses the lazily resolved
 * store owner's default factory when the owner has one, and the given fragment's own default
 * factory otherwise.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory>
{
    override fun invoke(): ViewModelProvider.Factory
    {
        var storeOwner: ViewModelStoreOwner? = ownerDelegate.value
        var factory: ViewModelProvider.Factory? = null
        factory = (if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null)
        if (factory != null) return factory


        // This line is reached only when the owner lacks a default factory, so a factory is
        // returned in every case.
        return fragment.defaultViewModelProviderFactory
    }
}
