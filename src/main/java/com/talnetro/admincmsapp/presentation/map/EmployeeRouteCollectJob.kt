/*
 * Collects the map view model's employee route flow and hands every emitted value to an
 * EmployeeRouteFlowCollector.
 */
package com.talnetro.admincmsapp.presentation.map

class EmployeeRouteCollectJob(private val fragment: MapFragment) {
    suspend fun collectRoutes() {
        fragment.viewModel.employeeRouteLocationData.collect(EmployeeRouteFlowCollector(fragment))
    }
}
