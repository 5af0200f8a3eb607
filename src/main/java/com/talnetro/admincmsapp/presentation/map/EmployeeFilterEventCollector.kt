/*
 * Handles events from the employee filter dialog: a ChangeFilterFlowValues event passes its
 * employee id to the map view model's live-location filter, and every other event type is ignored.
 */
package com.talnetro.admincmsapp.presentation.map

import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilterViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [EmployeeFilterViewModel.EmployeeFilterDialogEvents] emitted by the employee filter
 * dialog and dispatches to [MapFragment.viewModel].
 */
class EmployeeFilterEventCollector(
    private val mapFragment: MapFragment
) : FlowCollector<EmployeeFilterViewModel.EmployeeFilterDialogEvents> {

    override suspend fun emit(
        value: EmployeeFilterViewModel.EmployeeFilterDialogEvents
    ) {
        // The empty else branch makes the when exhaustive, so any other event type has no effect.
        when (value) {
            is EmployeeFilterViewModel.EmployeeFilterDialogEvents.ChangeFilterFlowValues -> {
                mapFragment.viewModel.filterLiveLocation(value.employeeFilter.employeeId)
            }
            else -> {
            }
        }
    }
}
