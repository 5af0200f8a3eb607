/*
 * Pipes houseRouteLocationData into a HouseRouteLocationCollector; subscribe suspends until the
 * flow ends or is cancelled.
 */
package com.talnetro.admincmsapp.presentation.map

/** Subscribes [HouseRouteLocationCollector] to [MapFragment.viewModel]. */
class HouseRouteLocationSubscriber(
    private val mapFragment: MapFragment
) {
    suspend fun subscribe() {
        mapFragment.viewModel.houseRouteLocationData
            .collect(HouseRouteLocationCollector(mapFragment))
    }
}
