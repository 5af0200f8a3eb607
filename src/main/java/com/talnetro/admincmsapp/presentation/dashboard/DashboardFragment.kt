/*
 * Shows a dashboard list fed by the view model's dashboardData flow, and turns its Loading,
 * Failure and Success states into the central progress bar, the swipe spinner, an error toast and
 * adapter updates. onViewCreated first builds the adapter, the layout manager, the nav controller
 * and the scroll listener, then wires the swipe gesture, and only then starts the collectors,
 * which rely on all of these. A swipe writes true to viewModel.isRefresh, and the new result comes
 * back through the same dashboardData flow. Two more collectors set the title from the user type
 * and show the update dialog, and card clicks from the adapter open the map screen.
 */
package com.talnetro.admincmsapp.presentation.dashboard

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.DashboardChildResponse
import com.talnetro.admincmsapp.databinding.FragmentDashboardBinding
import com.talnetro.admincmsapp.presentation.dashboard.adapters.DashboardAdapter
import com.talnetro.admincmsapp.presentation.inAppUpdate.InAppUpdateDialogFragment
import com.talnetro.admincmsapp.presentation.map.MapUseCase
import com.talnetro.admincmsapp.utils.CustomToast
import com.talnetro.admincmsapp.utils.NetworkResult

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class DashboardFragment : Hilt_DashboardFragment(), DashboardAdapter.OnMapCardClickListener {

    /**
     * viewModels() scopes the view model to this fragment, so it and its flows outlive the view
     * being recreated.
     */
    internal val viewModel: DashboardViewModel by viewModels()

    private lateinit var navController: NavController

    internal lateinit var adapter: DashboardAdapter

    lateinit var binding: FragmentDashboardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The fragment's own layoutInflater is used and nothing is attached to the container; the
        // binding's root becomes the fragment view.
        binding = FragmentDashboardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initVars must run before subscribeFlows, because the Success branch calls
        // adapter.submitList and adapter is lateinit; reversing them would throw
        // UninitializedPropertyAccessException if data is already available.
        initVars(view)
        registerClickEvents()
        subscribeFlows()
    }

    private fun registerClickEvents() {
        binding.swipeRefresh.setOnRefreshListener {
            // Nothing here stops the spinner; it is cleared only when a Failure or Success value
            // arrives from dashboardData.
            viewModel.isRefresh.value = true
        }
    }

    private fun subscribeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it is started
            // again, so the UI is touched only while the view is visible; each flow has its own
            // launch because collect suspends and would block any flow after it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dashboardData.collect { value ->

                    Log.i("DashboardSwipeResponse", "subscribeFlows: ${value.toString()}")

                    when (value) {
                        is NetworkResult.Failure -> {
                            binding.progressBar.visibility = GONE
                            if (binding.swipeRefresh.isRefreshing)
                                binding.swipeRefresh.isRefreshing = false
                            CustomToast.showErrorToast(requireContext(), value.message)
                        }

                        is NetworkResult.Loading -> {
                            if (value.isLoading) {
                                // During a pull-to-refresh the swipe spinner already shows, so
                                // Loading(true) leaves the central progress bar untouched to avoid
                                // two indicators.
                                if (!binding.swipeRefresh.isRefreshing)
                                    binding.progressBar.visibility = VISIBLE
                            } else {
                                binding.progressBar.visibility = GONE
                            }
                        }
                        is NetworkResult.Success -> {
                            if (binding.swipeRefresh.isRefreshing)
                                binding.swipeRefresh.isRefreshing = false

                            value.data?.let {
                                // The response list is copied so that one extra entry, holding "5"
                                // and two nulls, can be appended; the adapter always gets the
                                // server items plus this last entry, while null data leaves the
                                // list as it was.
                                var dashboardList = it.mData.toMutableList()
                                dashboardList.add(
                                    DashboardChildResponse(
                                        "5",
                                        null,
                                        null
                                    )
                                )
                                adapter.submitList(dashboardList);
                            }
                            // The progress bar is hidden even when data is null.
                            binding.progressBar.visibility = GONE
                        }
                        is NetworkResult.SuccessMessage -> {

                        }

                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userTypeFlow.collect { userType ->
                    binding.userTypeTitle.text = when (userType) {
                        "L" -> {
                            requireContext().resources.getString(R.string.liquid_clctn_dash)
                        }
                        "S" -> {
                            requireContext().resources.getString(R.string.street_clctn_dash)
                        }
                        "W" -> {
                            requireContext().resources.getString(R.string.waste_clctn_dash)
                        }
                        else -> {
                            requireContext().resources.getString(R.string.waste_dashboard)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dashboardEventFlow.collect { event ->
                    when (event) {
                        is DashboardViewModel.DashboardEvent.ShowUpdateDialog -> {
                            InAppUpdateDialogFragment().apply {
                                // With isCancelable false, back presses and outside touches cannot
                                // dismiss the dialog.
                                isCancelable = false
                                isForceUpdate = event.isForceUpdate
                                downloadUrl = event.downloadUrl
                                versionCode = event.versionCode.toString()
                            }.show(parentFragmentManager, "InAppUpdateDialogFragme")
                        }
                    }
                }
            }
        }
    }

    private fun initVars(view: View) {
        adapter = DashboardAdapter(this)
        binding.dashboardRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.dashboardRecyclerView.adapter = adapter
        navController = Navigation.findNavController(view)

        //SwipeRefresh Layout Needs to be disabled while scrolling UP
        binding.dashboardRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                        0
                    ).top
                // Refresh is allowed only while the first attached child's top is at or below the
                // list's top edge; for example a top of -40 disables it, 0 enables it, and an
                // empty list counts as 0. This check runs only on scroll events.
                binding.swipeRefresh.isEnabled = topRowVerticalPosition >= 0
            }
        })

    }

    override fun onMapCardClicked() {
        val action =
            DashboardFragmentDirections.actionDashboardFragmentToMapFragment(MapUseCase.LiveLocationUseCase)
        // The action carries LiveLocationUseCase, which tells the map screen which mode to open
        // in.
        navController.navigate(action)
    }

}
