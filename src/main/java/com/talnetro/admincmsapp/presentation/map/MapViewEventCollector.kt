/*
 * Reacts to each map view event by replacing the fragment's customInfoWindow with one built for
 * the matching MapUseCase, then calling that mode's subscribe or render method on MapFragment. The
 * window is assigned first, so addresses that NetworkAddressCollector pushes through
 * customInfoWindow reach the new window. Only the house route uses its own layout; the other modes
 * share custom_info_window.
 */
package com.talnetro.admincmsapp.presentation.map

import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.presentation.map.MapViewModel.MapViewEvents
import kotlinx.coroutines.flow.FlowCollector

class MapViewEventCollector(private val mapFragment: MapFragment) :
    FlowCollector<MapViewEvents> {

    override suspend fun emit(value: MapViewEvents) {
        when (value) {
            MapViewEvents.ShowEmployeeRoute -> {
                mapFragment.customInfoWindow = CustomInfoWindow(
                    mapUseCase = MapUseCase.EmployeeRouteUseCase,
                    layoutId = R.layout.custom_info_window,
                    mapView = mapFragment.map
                )
                mapFragment.subscribeEmployeeRouteCaseFlows()
            }

            MapViewEvents.ShowHouseRoute -> {
                mapFragment.customInfoWindow = CustomInfoWindow(
                    mapUseCase = MapUseCase.HouseRouteUseCase,
                    layoutId = R.layout.house_route_info_window,
                    mapView = mapFragment.map
                )
                mapFragment.subscribeHouseRouteCaseFlows()
            }

            MapViewEvents.ShowLiveLocation -> {
                mapFragment.customInfoWindow = CustomInfoWindow(
                    mapUseCase = MapUseCase.LiveLocationUseCase,
                    layoutId = R.layout.custom_info_window,
                    mapView = mapFragment.map
                )
                mapFragment.subscribeLiveLocationCaseFlows()
            }

            is MapViewEvents.ShowLocationRoute -> {
                mapFragment.customInfoWindow = CustomInfoWindow(
                    mapUseCase = MapUseCase.LocationRouteUseCase,
                    layoutId = R.layout.custom_info_window,
                    mapView = mapFragment.map
                )
                mapFragment.renderLocationRoute(value.employeeIdleTime)
            }

            MapViewEvents.ShowLocationDetails -> {
                // Location details come from the fragment's arguments, not from the event. If the
                // arguments or locationDetails are null, nothing runs and the previous info window
                // stays in place.
                mapFragment.arguments?.let {
                    MapFragmentArgs.fromBundle(it).locationDetails
                }?.let { locationDetails ->
                    mapFragment.customInfoWindow = CustomInfoWindow(
                        mapUseCase = MapUseCase.LocationDetailsUseCase,
                        layoutId = R.layout.custom_info_window,
                        mapView = mapFragment.map
                    )
                    mapFragment.renderLocationDetails(locationDetails)
                }
            }

            else -> Unit
        }
    }
}
