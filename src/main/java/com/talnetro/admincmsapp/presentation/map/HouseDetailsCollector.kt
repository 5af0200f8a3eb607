/*
 * Receives house-details results from the map view model and, on success with non-null data, hands
 * the house's reference id to the fragment's info window; failure, loading and message results
 * change nothing.
 */
package com.talnetro.admincmsapp.presentation.map

import com.talnetro.admincmsapp.data.entity.response.HouseDetails
import com.talnetro.admincmsapp.utils.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/** Collects house details from [MapFragment.viewModel]. */
class HouseDetailsCollector(
    private val mapFragment: MapFragment
) : FlowCollector<NetworkResult<HouseDetails?>> {

    override suspend fun emit(value: NetworkResult<HouseDetails?>) {
        when (value) {
            is NetworkResult.Failure -> {
            }
            is NetworkResult.Loading -> {
            }
            is NetworkResult.Success -> {
                // If the data is null or the info window is null, this step has no effect.
                value.data?.let { houseDetails ->
                    mapFragment.customInfoWindow?.setHouseDetails(
                        houseDetails.referanceId
                    )
                }
            }
            is NetworkResult.SuccessMessage -> {
            }
        }
    }
}
