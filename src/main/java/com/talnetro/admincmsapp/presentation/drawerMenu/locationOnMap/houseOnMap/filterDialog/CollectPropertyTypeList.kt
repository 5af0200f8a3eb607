/*
 * Fills the filter dialog's property type spinner from the view model's property type list while
 * collection runs.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import com.talnetro.admincmsapp.utils.NetworkResult

suspend fun HouseOnMapFilterDialogFrag.collectPropertyTypeList() {
    viewModel.propertyTypeList.collect{
        when(it){
            is NetworkResult.Failure ->{}
            is NetworkResult.Loading ->{}
            is NetworkResult.Success ->{
                // Every Success payload is passed whole to the setup call, so a later emission
                // replaces the earlier one.
                setUpPropertyTypeSpinner(it.data)
            }
            is NetworkResult.SuccessMessage ->{}
        }
    }
}
