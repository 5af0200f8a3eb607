/*
 * Returns the ViewModelStore of the owner held in a Lazy, which resolves that owner on the first
 * call and reuses it after.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore>
{
    override fun invoke(): ViewModelStore
    {
        return ownerDelegate.value.viewModelStore

    }

}
