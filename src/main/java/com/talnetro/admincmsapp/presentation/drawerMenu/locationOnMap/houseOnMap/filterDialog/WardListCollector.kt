/*
 * Fills the filter dialog's ward spinner from the view model's wardList flow. collectWardList
 * suspends as long as that flow keeps emitting, so it must be launched inside a coroutine.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import com.talnetro.admincmsapp.data.entity.response.Ward
import com.talnetro.admincmsapp.utils.NetworkResult

internal class WardListCollector(private val frag: HouseOnMapFilterDialogFrag) {

    suspend fun collectWardList() {
        frag.viewModel.wardList.collect {
            when (it) {
                is NetworkResult.Success -> {
                    // Only Success reaches the spinner, with its data cast to a list of Ward.
                    // Failure, SuccessMessage and Loading leave the spinner as it was.
                    frag.setUpWardSpinner(it.data as List<Ward>)
                }
                is NetworkResult.Failure -> {
                    //do nothing
                }
                is NetworkResult.SuccessMessage -> {
                    //do nothing
                }
                is NetworkResult.Loading -> {
                    //do nothing
                }
            }
        }
    }

}
