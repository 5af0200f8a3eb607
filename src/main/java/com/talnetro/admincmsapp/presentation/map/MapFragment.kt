@file:JvmName("MapFragmentKt")

package com.talnetro.admincmsapp.presentation.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.data.entity.response.LocationDetails
import com.talnetro.admincmsapp.databinding.FragmentMapBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilterViewModel
import com.talnetro.admincmsapp.utils.MapLayerChanger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.osmdroid.api.IMapController
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView

/**
 * Visible only in this file. JvmName fixes its JVM class name.
 */
private const val TAG = "MapFragment"

@AndroidEntryPoint(Fragment::class)
class MapFragment : Hilt_MapFragment(), CustomInfoWindow.ItemOpenedCallback {

    // viewModels
    internal val viewModel: MapViewModel by viewModels()
    private val employeeFilterViewModel: EmployeeFilterViewModel by viewModels()

    /*
        A boolean flag to check if the satellite view is enabled or not
     */
    private var isSatelliteViewEnabled: Boolean = false

    /*
        If in order to draw on map we need any request, store that here
     */
    var currentAddress = ""

    internal lateinit var binding: FragmentMapBinding

    // OSM map instance
    internal lateinit var map: MapView

    // To control the map
    internal lateinit var mapController: IMapController

    // To show information window on map with marker
    internal var customInfoWindow: CustomInfoWindow? = null

    // Used to draw route or show location on map
    internal lateinit var drawOnMap: DrawLiveLocation

    // Used to inflate default map or satellite map
    private lateinit var mapLayerChanger: MapLayerChanger

    // Initializing View Binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMapBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
            Creating a boolean variable to store the safeArgs value
         */
        val isFilterVisible: Boolean? = arguments?.let { MapFragmentArgs.fromBundle(it).isFilterVisible }

        // A missing bundle gives null, which is treated like false, so the filter only appears
        // when the argument is explicitly true.
        if (isFilterVisible == true) {
            initFilter()
        }

        map = binding.routeMapView

        // Cached tiles are no longer protected from eviction, and the next line stops the cache
        // from growing itself to fit the visible tiles, so tile memory stays bounded.
        map.tileProvider.tileCache.protectedTileComputers.clear()
        map.tileProvider.tileCache.setAutoEnsureCapacity(false)
        mapLayerChanger = MapLayerChanger(requireContext(), map)
        // Click listener for change map layout
        binding.satelliteViewBtn.setOnClickListener {
            mapLayerChanger.inflateMapLayer(isSatelliteViewEnabled)
            if (!isSatelliteViewEnabled) {
                binding.satelliteViewBtn.setImageResource(R.drawable.icn_satellite_view_after)
            } else {
                binding.satelliteViewBtn.setImageResource(R.drawable.icn_satellite_view_before)
            }
            // The flag flips only after inflateMapLayer and the icon choice have used the old
            // value, so both act on the state the button is switching away from.
            isSatelliteViewEnabled = !isSatelliteViewEnabled
        }

        /*
            Set zoom button display - If the safeArgs is true, make it invisible
            otherwise visible
         */
        if (isFilterVisible == true) {
            // With the filter shown, the zoom buttons are hidden, and pinch zoom from
            // setMultiTouchControls stays available.
            map.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        } else {
            map.zoomController.setVisibility(CustomZoomButtonsController.Visibility.ALWAYS)
        }
        map.setMultiTouchControls(true)
        mapController = map.controller

        // Instantiating the main class to draw on map
        drawOnMap = DrawLiveLocation(requireContext())

        /*
            Reading the navigation arguments to decide case of the usage
         */
        val useCase: MapUseCase? = arguments?.let { MapFragmentArgs.fromBundle(it).useCase }
        val daId: Int? = arguments?.let { MapFragmentArgs.fromBundle(it).daId }
        val time: EmployeeIdleTime? =
            arguments?.let { MapFragmentArgs.fromBundle(it).employeeIdleTime }

        // No use case is selected without arguments, while daId and time may still be null when
        // one is passed.
        if (useCase != null) {
            viewModel.whichCaseToShow(useCase, daId, time)
        }

        /*
            Map will start trying to redraw as soon as the layout pass starts.
            Hence trying to do recalculateAndRedraw() while layout pass is already in progress
            will throw an exception
            This method will help start observing the data only after the layout pass has been
            completed.
         */
        map.addOnFirstLayoutListener { _, _, _, _, _ ->
            subscribeUseCaseFlow()
        }
    }

//    ====================================================================================================
//                                  Collecting the flow form view model
//    ====================================================================================================

    /*
        Subscribe observers and change ui according to single case
        Collect is linked to the lifecycle of the view not fragment
     */
    private fun subscribeUseCaseFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is not wrapped in repeatOnLifecycle, so it keeps receiving map events
            // while the view is stopped and ends only when the view is destroyed.
            viewModel.mapEventsFlow.collect(MapViewEventCollector(this@MapFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectAddress()
            }
        }
    }

//    ====================================================================================================
//                                  Render Methods
//    ====================================================================================================

    // Show location information on map
    internal fun renderLocationDetails(locationDetails: LocationDetails) {
        binding.progressBar2.visibility = View.GONE
        // customInfoWindow must already be assigned before this runs, because the draw call below
        // requires it to be non-null.
        customInfoWindow?.setLocationDetails(locationDetails)
        drawOnMap.drawLocationDetailsOnMap(
            map,
            customInfoWindow!!,
            locationDetails,
            mapController
        )
    }

    // Show location route on map
    internal fun renderLocationRoute(employeeIdleTime: EmployeeIdleTime?) {
        binding.progressBar2.visibility = View.GONE

        if (employeeIdleTime != null) {
            customInfoWindow?.setEmployeeIdleTime(employeeIdleTime)
            // customInfoWindow must already be assigned here too, as the route draw requires it to
            // be non-null.
            drawOnMap.drawLocationRouteOnMap(map, customInfoWindow!!, employeeIdleTime)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // first() reads a single center value, so later changes to centerLatLng do not
                // redraw the route.
                val centerLatLng = viewModel.centerLatLng.first()
                // The camera moves on the main thread, and the coroutine is cancelled with the
                // view lifecycle.
                withContext(Dispatchers.Main) {
                    RenderLocationRouteCamera(this@MapFragment, centerLatLng).animateCamera()
                }
            }
        }
    }

//    ====================================================================================================
//                                  Subscribe UseCase State Flows
//    ====================================================================================================

    // Collect data for employee route
    internal fun subscribeEmployeeRouteCaseFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                EmployeeRouteCollectJob(this@MapFragment).collectRoutes()
            }
        }
    }

    //    Collect data for single house location and route
    internal fun subscribeHouseRouteCaseFlows() {
        // Flows and states are collected by two separate coroutines so that neither collection
        // blocks the other.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                HouseRouteLocationSubscriber(this@MapFragment).subscribe()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                HouseDetailsSubscriber(this@MapFragment).subscribe()
            }
        }
    }

//    Collect data for live location
    internal fun subscribeLiveLocationCaseFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                LiveLocationSubscriber(this@MapFragment).subscribe()
            }
        }
    }

//    ====================================================================================================
//                                  Filter Case Methods
//    ====================================================================================================

    // Init Filter
    private fun initFilter() {
        val fragment = EmployeeDialogFragment()

        binding.filterBtn.visibility = View.VISIBLE
        subscribeToEmployeeListData()
        binding.filterBtn.setOnClickListener {
            // The same dialog instance is reused, so this check stops a second tap from showing it
            // again while it is already added. showNow adds it before it returns.
            if (!fragment.isAdded) {
                fragment.showNow(
                    childFragmentManager, "HouseholdFilterDialogFr"
                )
            }
        }
    }

    // Subscribe to employee list data
    private fun subscribeToEmployeeListData() {
        // This runs only while the filter is visible and stays active until the view is destroyed,
        // not just while it is started.
        viewLifecycleOwner.lifecycleScope.launch {
            employeeFilterViewModel.filterChannelEventsFlow.collect(
                EmployeeFilterEventCollector(this@MapFragment)
            )
        }
    }

    /*
        Custom info window || ItemOpenedCallback()
        onItemOpened() is a Callback to map
        It's an interface created by us and called by map in onItemOpened()
     */
    override fun onItemOpened(latitude: Double, longitude: Double) {
        viewModel.getAddressBasedOnLatLong(latitude, longitude)
    }

    /**
     * This overload is called for house markers, and the one above is called for plain
     * coordinates.
     */
    override fun onItemOpened(houseId: Int) {
        viewModel.getHouseDetails(houseId)
    }

}
