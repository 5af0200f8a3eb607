/*
 * Forwards each employee-list result it receives into the view model's empListData, so Loading,
 * Success and Failure states reach that flow's collectors unchanged.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.reports

import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.utils.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class ReportsEmpListCollector(
    private val viewModel: ReportsViewModel
) : FlowCollector<NetworkResult<List<EmployeeList>>> {

    override suspend fun emit(result: NetworkResult<List<EmployeeList>>) {
        viewModel.empListData.emit(result)
    }
}
