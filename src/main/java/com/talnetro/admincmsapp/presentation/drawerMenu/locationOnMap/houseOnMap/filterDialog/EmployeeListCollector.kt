/*
 * Fills the filter dialog's employee spinner from the view model's employeeList flow.
 * collectEmployeeList suspends for as long as that flow keeps emitting, so it has to run inside a
 * coroutine.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.utils.NetworkResult

internal class EmployeeListCollector(private val frag: HouseOnMapFilterDialogFrag) {

    suspend fun collectEmployeeList() {
        frag.viewModel.employeeList.collect {
            when (it) {
                is NetworkResult.Success -> {
                    // Only Success results reach the spinner, with the payload cast to a list of
                    // EmployeeList. Failure, SuccessMessage and Loading change nothing here.
                    frag.setUpEmployeeSpinner(it.data as List<EmployeeList>)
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
