/*
 * Pipes employeeLiveLocationData into a LiveLocationCollector; subscribe suspends until the flow
 * ends or its coroutine is cancelled.
 */
package com.talnetro.admincmsapp.presentation.map

/** Subscribes [LiveLocationCollector] to [MapFragment.viewModel]. */
class LiveLocationSubscriber(
    private val mapFragment: MapFragment
) {
    suspend fun subscribe() {
        mapFragment.viewModel.employeeLiveLocationData
            .collect(LiveLocationCollector(mapFragment))
    }
}
