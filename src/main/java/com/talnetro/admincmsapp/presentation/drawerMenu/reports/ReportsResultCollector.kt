/*
 * Copies the database name and source from a successful credentials result onto the view model,
 * then forwards every result, including Loading and Failure, to reportsData.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.reports

import com.talnetro.admincmsapp.data.entity.response.DbCredentials
import com.talnetro.admincmsapp.utils.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class ReportsResultCollector(
    private val viewModel: ReportsViewModel
) : FlowCollector<NetworkResult<DbCredentials>> {

    override suspend fun emit(result: NetworkResult<DbCredentials>) {

        when (result) {
            is NetworkResult.Success -> {
                // The !! throws if a Success carries null data, and then nothing is forwarded.
                viewModel.dbName = result.data!!.dB_Name
                viewModel.dbSource = result.data!!.dB_Source
            }
            else -> {}
        }
            // Emitting after the fields are set means any collector reacting to Success already
            // finds dbName and dbSource in place.
            viewModel.reportsData.emit(result)

    }
}
