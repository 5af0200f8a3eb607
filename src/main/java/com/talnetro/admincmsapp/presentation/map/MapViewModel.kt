/*
 * Holds the map screen's state. Each MapUseCase becomes a one-shot UI event sent through a
 * channel, and then the matching data is loaded from a lazily obtained repository into a state
 * flow that starts as Loading(false). The app id and user type are read once per request from
 * SessionManager. The session's center coordinates are copied into centerLatLng for as long as the
 * view model lives. All live-location loads share one tracked job, so a newer request cancels the
 * older collection.
 */
package com.talnetro.admincmsapp.presentation.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.admincmsapp.data.CenterLatLng
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.entity.response.Address
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.data.entity.response.EmployeeRouteResponse
import com.talnetro.admincmsapp.data.entity.response.HouseDetails
import com.talnetro.admincmsapp.data.entity.response.HouseRouteResponse
import com.talnetro.admincmsapp.data.entity.response.LiveLocationResponse
import com.talnetro.admincmsapp.data.repository.EmployeeRouteRepository
import com.talnetro.admincmsapp.data.repository.HouseRouteRepository
import com.talnetro.admincmsapp.data.repository.LiveLocationRepository
import com.talnetro.admincmsapp.utils.NetworkResult
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MapViewModel @Inject constructor(
    private val sessionManager: SessionManager
) : ViewModel() {

    val employeeLiveLocationData =
        MutableStateFlow<NetworkResult<List<LiveLocationResponse>>>(NetworkResult.Loading(false))
    val houseRouteLocationData =
        MutableStateFlow<NetworkResult<List<HouseRouteResponse>>>(NetworkResult.Loading(false))

    /**
     * These fields are filled by injection after the constructor runs, so init uses only
     * sessionManager. Lazy defers creating each repository until its first get().
     */
    @Inject
    lateinit var liveLocationRepository: Lazy<LiveLocationRepository>

    @Inject
    lateinit var houseRouteRepository: Lazy<HouseRouteRepository>

    val employeeRouteLocationData = MutableStateFlow<NetworkResult<List<EmployeeRouteResponse>>>(NetworkResult.Loading(false))

    @Inject
    lateinit var employeeRouteRepository: Lazy<EmployeeRouteRepository>

    /* This sealed class is which event need when */
    sealed class MapViewEvents {
        // This is the only event that carries data, and its employeeIdleTime may be null.
        data class ShowLocationRoute(val employeeIdleTime: EmployeeIdleTime?) : MapViewEvents()
        object ShowEmployeeRoute : MapViewEvents()
        object ShowLiveLocation : MapViewEvents()
        object ShowHouseRoute : MapViewEvents()
        object ShowLocationDetails : MapViewEvents()
    }

    val address = MutableStateFlow<NetworkResult<Address>>(NetworkResult.Loading(false))
    /**
     * Holds (0.0, 0.0) until the first session value arrives through the collector in init.
     */
    val centerLatLng = MutableStateFlow(CenterLatLng(0.0, 0.0));

    /* Below channel is to directly use once */
    private val mapChannel = Channel<MapViewEvents>()
    /**
     * Each event goes to one collector once and is not replayed to a later subscriber.
     */
    val mapEventsFlow = mapChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // This collection keeps running until viewModelScope is cancelled and forwards every
            // session update.
            sessionManager.centerLatLng.collect {
                centerLatLng.emit(it)
            }
        }
    }

    /**
     * The running live-location request; a newer one cancels it, so its late result never
     * replaces the newer employee's data.
     */
    private var liveLocationJob: Job? = null

    /**
     * Returns the launched Job so callers can store it in liveLocationJob. Cancelling that job
     * also stops the request if the session reads are still pending.
     */
    private fun getLiveLocation(employeeId: Int) = viewModelScope.launch {
        val appId = sessionManager.appIdFlow.first()
        val userType = sessionManager.userType.first()
        liveLocationRepository.get().getEmployeeLiveLocation(appId, userType, employeeId)
            .collect { employeeLiveLocationData.emit(it) }
    }

    /* Below function calls particular function based on usecase */
    fun whichCaseToShow(
        useCase: MapUseCase,
        daId: Int? = null,
        employeeIdleTime: EmployeeIdleTime?
    ) = viewModelScope.launch {
        // The channel has no buffer, so each send suspends until mapEventsFlow is collected. Data
        // loading therefore starts only after the UI has taken the event.
        when (useCase) {
            MapUseCase.EmployeeRouteUseCase -> {
                mapChannel.send(MapViewEvents.ShowEmployeeRoute)
                val appId = sessionManager.appIdFlow.first()
                // With a null daId only the event is sent and employeeRouteLocationData keeps its
                // previous value.
                daId?.let {
                    employeeRouteRepository.get().getEmployeeRoute(appId, it)
                        .collect { employeeRouteLocationData.emit(it) }
                }
            }
            MapUseCase.LiveLocationUseCase -> {
                mapChannel.send(MapViewEvents.ShowLiveLocation)
                liveLocationJob?.cancel()
                // Starts with employee id 0. This is the same path filterLiveLocation uses with a
                // chosen id.
                liveLocationJob = getLiveLocation(0)
            }
            MapUseCase.HouseRouteUseCase -> {
                mapChannel.send(MapViewEvents.ShowHouseRoute)
                val appId = sessionManager.appIdFlow.first()
                val userType = sessionManager.userType.first()
                // With a null daId the house route state is left unchanged.
                daId?.let {
                    houseRouteRepository.get().getHouseRoute(appId, it, userType)
                        .collect { houseRouteLocationData.emit(it) }
                }
            }
            // Sends the event only and loads nothing, since the UI needs just the idle-time data.
            MapUseCase.LocationRouteUseCase -> {
                mapChannel.send(MapViewEvents.ShowLocationRoute(employeeIdleTime))
            }
            MapUseCase.LocationDetailsUseCase -> {
                mapChannel.send(MapViewEvents.ShowLocationDetails)
            }
        }
    }

    /**
     * Each call starts its own collection and writes every emitted result into address.
     */
    fun getAddressBasedOnLatLong(latitude: Double, longitude: Double) = viewModelScope.launch {
        liveLocationRepository.get().getAddressBasedOnLatLong(latitude, longitude)
            .collect { address.emit(it) }
    }

    val employeeId = MutableStateFlow(0)

    /**
     * Replaces the live-location job. For example, calling this with 5 and then 7 cancels the job
     * for 5, so later results come only for 7.
     */
    fun filterLiveLocation(employeeId: Int) = viewModelScope.launch {
        liveLocationJob?.cancel()
        liveLocationJob = getLiveLocation(employeeId)
    }

    val houseDetails = MutableStateFlow<NetworkResult<HouseDetails>>(NetworkResult.Loading(false))

    /**
     * The house id is sent together with the current app id, and every emitted result is stored in
     * houseDetails.
     */
    fun getHouseDetails(houseId: Int) = viewModelScope.launch {
        val appId = sessionManager.appIdFlow.first()
        houseRouteRepository.get().getHouseDetails(appId, houseId).collect {
            houseDetails.emit(it)
        }
    }
}
