/*
 * Supplies the CreationExtras used to build the dialog's view model. A caller-given producer wins
 * whenever it returns non-null extras.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras>
{
    override fun invoke(): CreationExtras
    {
        var extras: CreationExtras? = null
        extras = if (extrasProducer != null) extrasProducer.invoke() else null
        if (extras != null) return extras
        // The lazy owner is resolved only when no explicit extras exist. If the owner offers a
        // default factory, its default extras are used; otherwise the result is
        // CreationExtras.Empty.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }

}
