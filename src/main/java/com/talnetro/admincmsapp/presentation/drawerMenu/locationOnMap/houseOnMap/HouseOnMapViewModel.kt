/*
 * Backs the house map screen with three observable states: house results, map indicator results
 * and the map center. Creation starts three coroutines in viewModelScope, each relaying one source
 * into its state flow, so all stop when the ViewModel is cleared. Houses are fetched from the
 * filter flow, so the UI triggers reloads only through updateHouseOnMapFilter.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talnetro.admincmsapp.data.CenterLatLng
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.entity.response.HouseOnMapDTO
import com.talnetro.admincmsapp.data.entity.response.MapIndicatorDTO
import com.talnetro.admincmsapp.data.repository.HouseOnMapRepository
import com.talnetro.admincmsapp.data.repository.MapIndicatorRepository
import com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog.HouseOnMapFilter
import com.talnetro.admincmsapp.utils.DateTimeUtils
import com.talnetro.admincmsapp.utils.NetworkResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class HouseOnMapViewModel @Inject constructor(
    private val repository: HouseOnMapRepository,
    private val sessionManager: SessionManager,
    private val mapIndicatorRepository: MapIndicatorRepository
) : ViewModel() {

    val houseOnMap = MutableStateFlow<NetworkResult<HouseOnMapDTO>>(NetworkResult.Loading(false))
    private val currentDate = DateTimeUtils.getddMMMyyyyDate()

    /**
     * As a StateFlow, this default filter with today's date is collected immediately, so houses
     * load on creation without any call.
     */
    private val houseOnMapFilter = MutableStateFlow(
        HouseOnMapFilter(-1, 0, 0, 0, 0, currentDate, 0, "")
    )

    val centerLatLng = MutableStateFlow(CenterLatLng(0.0, 0.0))
    val mapIndicators = MutableStateFlow<NetworkResult<MapIndicatorDTO>>(NetworkResult.Loading(false))

    init {
        viewModelScope.launch {
            // first() reads the session values once, so indicators are not refetched if the app id
            // or user type change later.
            val appId = sessionManager.appIdFlow.first()
            val userType = sessionManager.userType.first()
            mapIndicatorRepository.getMapIndicators(appId, userType).collect {
                mapIndicators.emit(it)
            }
        }
        // Reload the houses every time the filter changes
        viewModelScope.launch {
            houseOnMapFilter.collect {
                // The inner collect suspends the outer one, so a new filter is picked up only
                // after this repository flow completes.
                repository.getHouseOnMap(it).collect { resource ->
                    houseOnMap.emit(resource)
                }
            }
        }
        viewModelScope.launch {
            sessionManager.centerLatLng.collect {
                centerLatLng.emit(it)
            }
        }
    }

    fun updateHouseOnMapFilter(filter: HouseOnMapFilter) = viewModelScope.launch {
        // StateFlow drops a value equal to the current one, so re-sending the same filter triggers
        // no reload.
        houseOnMapFilter.emit(filter)
    }
}
