/*
 * Turns employee live-location results from the map view model into map changes. Failure and
 * success both hide the second progress bar. A non-empty list gives the info window its data and
 * the fragment as listener, then drawLiveLocationsOnMap draws the list and receives the map
 * controller. An empty list wipes the map's overlays, redraws the map and animates the camera to
 * the view model's center point.
 */
package com.talnetro.admincmsapp.presentation.map

import android.view.View
import com.talnetro.admincmsapp.data.entity.response.LiveLocationResponse
import com.talnetro.admincmsapp.utils.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import org.osmdroid.util.GeoPoint

/** Collects employee live location data from [MapFragment.viewModel]. */
class LiveLocationCollector(
    private val mapFragment: MapFragment
) : FlowCollector<NetworkResult<List<LiveLocationResponse>>> {

    override suspend fun emit(value: NetworkResult<List<LiveLocationResponse>>) {
        when (value) {
            is NetworkResult.Failure -> {
                mapFragment.binding.progressBar2.visibility = View.GONE
            }
            is NetworkResult.Loading -> {
            }
            is NetworkResult.Success -> {
                mapFragment.binding.progressBar2.visibility = View.GONE
                // When the data is null, everything after the progress bar is skipped, so markers
                // from an earlier result stay on the map.
                value.data?.let { vLiveLocationList ->
                    if (vLiveLocationList.isNotEmpty()) {
                        mapFragment.customInfoWindow?.setLiveLocationResponseList(
                            vLiveLocationList
                        )
                        mapFragment.customInfoWindow?.setListener(mapFragment)
                        // The `!!` throws if customInfoWindow is null, unlike the safe calls
                        // above.
                        mapFragment.drawOnMap.drawLiveLocationsOnMap(
                            mapFragment.map,
                            mapFragment.customInfoWindow!!,
                            vLiveLocationList,
                            mapFragment.mapController
                        )
                    } else {
                        // overlay is the Android view overlay and overlays is osmdroid's overlay
                        // list. Clearing both and then invalidating removes markers from an
                        // earlier non-empty result, so an empty result shows a bare map.
                        mapFragment.map.overlay.clear()
                        mapFragment.map.overlays.clear()
                        mapFragment.map.invalidate()

                        // first() suspends until centerLatLng emits a value, then the camera
                        // animates to that point.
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
