/*
 * Fills the filter dialog's area spinner from the view model's area list for as long as the
 * calling coroutine collects.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import com.talnetro.admincmsapp.utils.NetworkResult

suspend fun HouseOnMapFilterDialogFrag.collectAreaList() {
    viewModel.areaList.collect{
        when(it){
            is NetworkResult.Failure ->{}
            is NetworkResult.Loading ->{}
            is NetworkResult.Success ->{
                // Each Success sets the spinner up again; other states leave it as it was.
                setUpAreaSpinner(it.data)
            }
            is NetworkResult.SuccessMessage ->{}
        }
    }
}
