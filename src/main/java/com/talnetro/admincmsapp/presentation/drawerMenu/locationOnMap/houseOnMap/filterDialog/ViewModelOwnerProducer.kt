/*
 * Wraps a function that yields a ViewModelStoreOwner, calling it afresh on every invoke and
 * returning its result unchanged.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner>
{
    override fun invoke(): ViewModelStoreOwner
    {
        return ownerProducer.invoke()
    }
}
