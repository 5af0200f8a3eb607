/*
 * Shows houses on an osmdroid map as clustered markers, with a progress indicator, a legend list
 * of map indicators, a satellite toggle and a filter dialog. onViewCreated runs init to build the
 * map, cluster manager, listeners and adapter, then waits for the map's first layout before
 * subscribeDataStreams starts collecting from both view models. Filter events from the dialog's
 * view model go to HouseOnMapViewModel.updateHouseOnMapFilter, while houseOnMap results feed the
 * cluster manager and the info window. Debounced scrolls and zooms, and every resume, ask the
 * cluster manager to refresh the visible markers.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.databinding.FragmentHouseOnMapBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.adapter.MapIndicatorDialogAdapter
import com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog.HouseOnMapFilterDialogFrag
import com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog.HouseOnMapFilterViewModel
import com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.util.ClusterMarkerManager
import com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.util.HouseOnMapInfoWindow
import com.talnetro.admincmsapp.utils.MapLayerChanger
import com.talnetro.admincmsapp.utils.NetworkResult
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.osmdroid.api.IMapController
import org.osmdroid.events.DelayedMapListener
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView

@AndroidEntryPoint(Fragment::class)
class HouseOnMapFragment : Hilt_HouseOnMapFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null outside that span.
     */
    private var _binding: FragmentHouseOnMapBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so only
     * view-scoped code may use it.
     */
    private val binding get() = _binding!!
    private lateinit var map: MapView
    private lateinit var mapController: IMapController
    /**
     * Scoped to this fragment, so it survives view recreation along with the fragment.
     */
    private val filterDialogViewModel: HouseOnMapFilterViewModel by viewModels()

    /**
     * Assigned in init; callers use a safe call on it.
     */
    var infoWindow: HouseOnMapInfoWindow? = null
    /**
     * Assigned in init, which runs in onViewCreated before onResume can read it.
     */
    lateinit var clusterManager: ClusterMarkerManager
    private val viewModel : HouseOnMapViewModel by viewModels()
    private lateinit var mapLayerChanger: MapLayerChanger
    /**
     * Holds the layer state before the next tap; the click handler passes it to inflateMapLayer
     * and only then flips it.
     */
    private var isSatelliteViewEnabled: Boolean = false


    /**
     * One dialog instance per view, created in init and reused on every filter tap.
     */
    private var filterDialog: HouseOnMapFilterDialogFrag? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root.
        _binding = FragmentHouseOnMapBinding.inflate(layoutInflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may stay on the back stack without a view; it lets go of the old one.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must run before the first-layout listener is added, because init assigns map.
        init()

        // Start collecting data only once the map has been laid out
        map.addOnFirstLayoutListener { _, _, _, _, _ ->
            subscribeDataStreams()
        }
    }
    /**
     * Launches five coroutines in the view lifecycle scope. The center and filter-event collectors
     * run for the whole view lifetime, even while stopped; the house list, indicator and
     * cluster-loading collectors restart each time the view reaches STARTED and pause when it
     * drops below.
     */
    private fun subscribeDataStreams() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.centerLatLng.collect {
                // Each emitted center recenters the map and zooms to level 12.
                animateCamera(GeoPoint(it.centerLat, it.centerLng))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            filterDialogViewModel.filterChannelEventsFlow.collect { event ->
                when (event) {
                    is HouseOnMapFilterViewModel.HouseOnMapFilterDialogEvents.ChangeFilterFlowValues -> {

                        // Only ChangeFilterFlowValues events are acted on; all other event types
                        // are ignored.
                        viewModel.updateHouseOnMapFilter(event.filter)
                    }
                    else ->{}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.houseOnMap.collect {
                    when (it) {
                        is NetworkResult.Failure -> {
                            hideProgressBar()
                        }
                        is NetworkResult.Loading -> {
                            // A Loading state with isLoading false leaves the bar as it is.
                            if (it.isLoading) {
                                showProgressBar()
                            }
                        }

                        is NetworkResult.Success -> {
                            hideProgressBar()
                            // Null data leaves the current markers and info-window list unchanged.
                            it.data?.let { response ->
                                clusterManager.setTempList(response.listData)
                                // The info window receives the same list as the cluster manager.
                                infoWindow?.setHouseOnMapList(response.listData)
                                if (response.listData.isEmpty()) {
                                    // An empty list still replaces the markers, so the map clears
                                    // and this message explains why.
                                    Snackbar.make(binding.mainLayout, "No records found !!", Snackbar.LENGTH_SHORT).show()
                                }
                            }
                        }

                        is NetworkResult.SuccessMessage -> {
                            hideProgressBar()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.mapIndicators.collect {
                    when (it) {
                        is NetworkResult.Failure -> {
                        }
                        is NetworkResult.Loading -> {
                        }

                        is NetworkResult.Success -> {
                            // Only Success changes the legend; Failure, Loading and SuccessMessage
                            // leave the list as it is.
                            Log.i("mapindicatiorsie", "subscribeDataStreams: "+it.data?.mData?.size)
                            adapter.submitList(it.data?.mData)
                        }

                        is NetworkResult.SuccessMessage -> {

                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This drives the small dot indicator shown during clustering, separate from
                // progressBar2, which tracks the network request.
                clusterManager.isClusterLoadingState.collect { loading->
                    if (loading) {
                        binding.dotProgressCard.visibility = View.VISIBLE
                        binding.dotProgressBar.visibility = View.VISIBLE
                    } else {
                        binding.dotProgressCard.visibility = View.GONE
                        binding.dotProgressBar.visibility = View.GONE
                    }
                }
            }
        }
    }






    /**
     * Shared by the Failure, Success and SuccessMessage branches.
     */
    private fun hideProgressBar() {
        binding.progressBar2.visibility = View.GONE
    }
    private fun showProgressBar() {
        binding.progressBar2.visibility = View.VISIBLE
    }
    lateinit var adapter: MapIndicatorDialogAdapter
    /**
     * Refreshes markers when the fragment comes back into view, because panning may have happened
     * before it was paused.
     */
    override fun onResume() {
        super.onResume()
        // Resuming is not a map event, while settled scrolls and zooms are.
        clusterManager.updateVisibleMarkers(isMapEvent = false)

    }

    private fun init(){
        map = binding.routeMapView
        // Clears the tile cache's protected-tile computers and stops the cache from growing its
        // capacity automatically.
        map.tileProvider.tileCache.protectedTileComputers.clear()
        map.tileProvider.tileCache.setAutoEnsureCapacity(false)
        map.zoomController.setVisibility(CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT);
        map.setMultiTouchControls(true)
        mapController = map.controller
        // Layer switching is handed to this helper, which holds the map.
        mapLayerChanger = MapLayerChanger(requireContext(), map)
        filterDialog = HouseOnMapFilterDialogFrag()

        initClickListeners()
        initFilter()

        infoWindow = HouseOnMapInfoWindow(requireContext(), R.layout.house_on_map_info_window, map)
        // The manager runs its work in the view model's scope, which outlives this view.
        clusterManager = ClusterMarkerManager(infoWindow, map, mapController, requireContext(), viewModel.viewModelScope)
        // Refresh the visible cluster markers once scrolling or zooming settles
        val mapListener = object : MapListener {
            override fun onScroll(event: ScrollEvent): Boolean {
                clusterManager.updateVisibleMarkers(isMapEvent = true)
                return false
            }
            override fun onZoom(event: ZoomEvent): Boolean {
                clusterManager.updateVisibleMarkers(isMapEvent = true)
                return false
            }
        }
        // Wrapping the listener with a 300 ms delay means updateVisibleMarkers runs only after
        // scrolling or zooming has stopped for 300 ms. Returning false from the handlers lets
        // other listeners see the same events.
        map.addMapListener(DelayedMapListener(mapListener, 300))
        // setHasFixedSize tells the list that adapter changes do not alter its own size, which
        // spares it a relayout.
        binding.indicatorRecyclerView.setHasFixedSize(true);
        binding.indicatorRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MapIndicatorDialogAdapter()
        binding.indicatorRecyclerView.adapter = adapter
    }

    private fun initClickListeners(){
        binding.satelliteViewBtn.setOnClickListener {
            // Receives the state before the toggle. The first tap passes false, shows the "after"
            // icon and sets the flag to true. The next tap passes true, shows the "before" icon
            // and sets it to false.
            mapLayerChanger.inflateMapLayer(isSatelliteViewEnabled)
            if (!isSatelliteViewEnabled){
                binding.satelliteViewBtn.setImageResource(R.drawable.icn_satellite_view_after)
            }else{
                binding.satelliteViewBtn.setImageResource(R.drawable.icn_satellite_view_before)
            }

            isSatelliteViewEnabled = !isSatelliteViewEnabled



        }
        binding.indicatorCard.setOnClickListener {
            // Each tap loads a fresh slide_in animation, starts it at once and makes the card
            // visible.
            val animation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in)
            animation.setStartOffset(0)
            binding.mapIndicatorItemsCard.startAnimation(animation)
            binding.mapIndicatorItemsCard.visibility = View.VISIBLE
        }

        binding.closeDialogBtn.setOnClickListener {
            // Loads the slide_out animation, starts it at once and then hides the card.
            val animation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out)
            animation.setStartOffset(0)
            binding.mapIndicatorItemsCard.startAnimation(animation)
            binding.mapIndicatorItemsCard.visibility = View.GONE
        }
    }

    private fun initFilter(){
        binding.filterBtn.setOnClickListener {
            if (filterDialog != null) {
                // Showing is skipped while this instance is already added, and showNow adds it
                // before it returns, so quick repeated taps cannot show it twice.
                if (!filterDialog!!.isAdded){
                    // showNow adds the dialog to childFragmentManager right away, which ties it to
                    // this fragment's lifecycle.
                    filterDialog!!.showNow(childFragmentManager, "HouseholdFilterDialogFr")
                }
            }
        }
    }

    /**
     * The map is centered on the point at once, then zooms to level 12 over 1500 ms, and finally
     * animates to the same point, so the view ends on the point at that zoom.
     */
    fun animateCamera(geoPoint: GeoPoint){
        mapController.setCenter(geoPoint)
        mapController.zoomTo(12,1500)
        mapController.animateTo(geoPoint)
    }
}
