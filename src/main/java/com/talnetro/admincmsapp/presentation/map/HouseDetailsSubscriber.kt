/*
 * Feeds the view model's houseDetails flow into a HouseDetailsCollector; subscribe suspends until
 * the flow ends or its coroutine is cancelled.
 */
package com.talnetro.admincmsapp.presentation.map

/** Subscribes [HouseDetailsCollector] to [MapFragment.viewModel]. */
class HouseDetailsSubscriber(
    private val mapFragment: MapFragment
) {
    suspend fun subscribe() {
        mapFragment.viewModel.houseDetails
            .collect(HouseDetailsCollector(mapFragment))
    }
}
