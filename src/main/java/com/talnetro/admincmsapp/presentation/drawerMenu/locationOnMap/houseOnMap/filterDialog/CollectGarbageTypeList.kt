/*
 * Fills the filter dialog's garbage type spinner from the view model's garbage type list while
 * collection runs.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import com.talnetro.admincmsapp.utils.NetworkResult

suspend fun HouseOnMapFilterDialogFrag.collectGarbageTypeList() {
    viewModel.garbageTypeList.collect{
        when(it){
            is NetworkResult.Failure ->{}
            is NetworkResult.Loading ->{}
            is NetworkResult.Success ->{
                // Only Success reaches the spinner, so after a Failure or Loading it still shows
                // the last data.
                setUpGarbageTypeSpinner(it.data)
            }
            is NetworkResult.SuccessMessage ->{}
        }
    }
}
