/*
 * Turns house-route results from the map view model into map changes. Failure and success both
 * hide the second progress bar, while loading leaves it as it is. A non-empty route list goes to
 * the fragment's info window and is drawn through drawOnMap. An empty list instead moves the
 * camera to the view model's current center point.
 */
package com.talnetro.admincmsapp.presentation.map

import android.view.View
import com.talnetro.admincmsapp.data.entity.response.HouseRouteResponse
import com.talnetro.admincmsapp.utils.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import org.osmdroid.util.GeoPoint

/** Collects house route location data from [MapFragment.viewModel]. */
class HouseRouteLocationCollector(
    private val mapFragment: MapFragment
) : FlowCollector<NetworkResult<List<HouseRouteResponse>>> {

    override suspend fun emit(value: NetworkResult<List<HouseRouteResponse>>) {
        when (value) {
            is NetworkResult.Failure -> {
                // Hiding the bar on failure keeps the spinner from staying visible after an
                // unsuccessful request.
                mapFragment.binding.progressBar2.visibility = View.GONE
            }
            is NetworkResult.Loading -> {
            }
            is NetworkResult.Success -> {
                mapFragment.binding.progressBar2.visibility = View.GONE
                // When the data is null, nothing is drawn and the camera does not move.
                value.data?.let { houseRouteResponseList ->
                    if (houseRouteResponseList.isNotEmpty()) {
                        // The listener and the route list are set on the info window before the
                        // window is passed to draHouseRouteOnMap.
                        mapFragment.customInfoWindow?.setListener(mapFragment)
                        mapFragment.customInfoWindow?.setHouseRouteResponseList(
                            houseRouteResponseList
                        )
                        // The `!!` throws if customInfoWindow is null, while the two calls above
                        // skip silently.
                        mapFragment.drawOnMap.draHouseRouteOnMap(
                            mapFragment.map,
                            mapFragment.customInfoWindow!!,
                            houseRouteResponseList
                        )
                    } else {
                        // first() takes a single center value and suspends until one is emitted,
                        // so emit waits here before the camera moves.
                        val centerLatLng =
                            mapFragment.viewModel.centerLatLng.first()

                        mapFragment.drawOnMap.animateCamera(
                            mapFragment.mapController,
                            GeoPoint(centerLatLng.centerLat, centerLatLng.centerLng)
                        )
                    }
                }
            }
            is NetworkResult.SuccessMessage -> {
            }
        }
    }
}
