/*
 * Turns address lookup results into the address shown on the map. Only Success acts: it stores
 * display_name on the fragment and pushes it into the current info window, if there is one.
 */
package com.talnetro.admincmsapp.presentation.map

import com.talnetro.admincmsapp.data.entity.response.Address
import com.talnetro.admincmsapp.utils.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class NetworkAddressCollector(private val mapFragment: MapFragment) : FlowCollector<NetworkResult<Address>> {
    override suspend fun emit(value: NetworkResult<Address>) {
        when(value) {
            is NetworkResult.Failure -> return
            is NetworkResult.Loading -> return
            is NetworkResult.SuccessMessage -> return
            is NetworkResult.Success -> {
                // If data or display_name is null, Kotlin's nullable toString() gives the text
                // "null".
                mapFragment.currentAddress = value.data?.display_name.toString()
                mapFragment.customInfoWindow?.setAddress(mapFragment.currentAddress)
            }
            else -> return
        }
    }
}
