/*
 * Handles each route-loading result from the map view model. A failure or a success hides the
 * progress bar; loading and message-only results change nothing. On success with routes, the list
 * goes to the info window and is drawn on the map. On success with an empty list, the camera
 * animates to the view model's centre point instead.
 */
package com.talnetro.admincmsapp.presentation.map

import androidx.core.view.isVisible
import com.talnetro.admincmsapp.data.entity.response.EmployeeRouteResponse
import com.talnetro.admincmsapp.utils.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import org.osmdroid.util.GeoPoint

class EmployeeRouteFlowCollector(private val fragment: MapFragment) : FlowCollector<NetworkResult<List<EmployeeRouteResponse>>> {
    override suspend fun emit(value: NetworkResult<List<EmployeeRouteResponse>>) {
        when (value) {
            is NetworkResult.Failure -> {
                fragment.binding.progressBar2.isVisible = false
            }
            is NetworkResult.Loading -> {}
            is NetworkResult.Success -> {
                fragment.binding.progressBar2.isVisible = false

                // A null payload skips both drawing and the camera move, so the map stays as it
                // was.
                value.data?.let { list ->
                    if (list.isNotEmpty()) {
                        // The listener and route list are set on the info window before drawing,
                        // so it already holds this list when the routes appear.
                        fragment.customInfoWindow?.setListener(fragment)
                        fragment.customInfoWindow?.setEmployeeRouteResponseList(list)
                        // customInfoWindow must be non-null at this point, because the !! below
                        // throws if it is null.
                        fragment.drawOnMap.drawEmployeeRouteOnMap(
                            fragment.map,
                            list,
                            fragment.customInfoWindow!!
                        )
                    } else {
                        // No routes to draw: move the camera to the map centre instead
                        val response = fragment.viewModel.centerLatLng.first()
                        fragment.drawOnMap.animateCamera(
                            fragment.mapController,
                            GeoPoint(response.centerLat, response.centerLng)
                        )
                    }
                }

            }
            is NetworkResult.SuccessMessage -> {}
        }
    }

}
