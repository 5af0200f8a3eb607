/*
 * Shows a searchable list of employee attendance cards, lets the user narrow it through a filter
 * dialog, and opens a map route from any card. On view creation, initVars builds the adapter and
 * the dialog, then subscribeFlows and registerClickListeners use them, so that order must hold
 * because both are lateinit. Search text goes into viewModel.searchQuery, and filter choices come
 * back as events from filterViewModel and are handed to viewModel.filterBtnClicked. Results arrive
 * through workerAttendanceData, and card taps come back through the adapter callbacks.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.employeeAttendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.databinding.FragmentAttendanceBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilterDialogFrag
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilterViewModel
import com.talnetro.admincmsapp.presentation.drawerMenu.employeeAttendance.adapter.AttendanceAdapter
import com.talnetro.admincmsapp.presentation.map.MapUseCase
import com.talnetro.admincmsapp.utils.CustomToast
import com.talnetro.admincmsapp.utils.NetworkResult
import com.talnetro.admincmsapp.utils.setHintTextColor
import com.talnetro.admincmsapp.utils.setTextColor
import com.talnetro.admincmsapp.utils.setTypeFace
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class AttendanceFragment : Hilt_AttendanceFragment(), AttendanceAdapter.AttendanceCardClickCallbacks {

    private var _binding: FragmentAttendanceBinding? = null
    /**
     * Returns the nullable backing field, so after onDestroyView every binding?. call in this
     * class does nothing instead of throwing.
     */
    private val binding get() = _binding

    private lateinit var adapter: AttendanceAdapter
    private lateinit var filterDialogFrag: EmployeeFilterDialogFrag

    private val viewModel: AttendanceViewModel by viewModels()
    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment, not only as
     * long as its view.
     */
    private val filterViewModel: EmployeeFilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and does not
        // attach the view to the container.
        _binding = FragmentAttendanceBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may stay on the back stack without a view; it lets go of the old one.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initVars()
        subscribeFlows()
        registerClickListeners()

    }

    private fun registerClickListeners() {

        // Search View Click Listener
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Search already follows each keystroke, so submit adds nothing; returning false
                // keeps the SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text becomes an empty string, so the view model always gets a non-null
                // query.
                viewModel.searchQuery.value = newText ?: ""
                return false
            }
        })

        // Filter Btn Click Listener
        binding?.filterBtn?.setOnClickListener {
            // Showing the same dialog instance again while it is still added would throw, so
            // repeated taps while it is open are ignored. showNow adds it before it returns.
            if (!(filterDialogFrag.isAdded)) {
                filterDialogFrag.showNow(childFragmentManager, "AttendanceFilterDialogF")
            }
        }
    }

    private fun subscribeFlows() {

        // Employee Type Flow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so the adapter is not updated while off screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.empType.collect {
                    adapter.setEmployeeTye(it)
                }
            }
        }

        // Getting Data from API
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Failure hides the progress bar and shows the failure message in a toast. Loading
                // shows or hides the bar according to isLoading. Success with null data leaves the
                // current list as it is but still hides the bar.
                viewModel.workerAttendanceData.collect { netWorkResult ->

                    if (netWorkResult is NetworkResult.Failure) {
                        // Hide Progressbar
                        binding?.progressBar?.visibility = View.GONE
                        CustomToast.showErrorToast(
                            context = requireContext(),
                            message = netWorkResult.message
                        )
                    } else if (netWorkResult is NetworkResult.Loading) {
                        // Show / Hide Progressbar
                        if (netWorkResult.isLoading)
                            binding?.progressBar?.visibility = View.VISIBLE
                        else
                            binding?.progressBar?.visibility = View.GONE
                    } else if (netWorkResult is NetworkResult.Success) {

                        // Sending Card Data to Adapter
                        netWorkResult.data?.let { adapter.submitList(it) }

                        // Hide Progressbar
                        binding?.progressBar?.visibility = View.GONE
                    }
                }
            }
        }

        // Dialog Events
        viewLifecycleOwner.lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so filter events are still collected while the
            // view is stopped, until viewLifecycleOwner's scope ends.
            filterViewModel.filterChannelEventsFlow.collect { events ->
                when (events) {
                    is EmployeeFilterViewModel.EmployeeFilterDialogEvents.ChangeFilterFlowValues -> {
                        viewModel.filterBtnClicked(
                            filter = events.employeeFilter
                        )
                    }
                }
            }
        }
    }

    private fun initVars() {

        // A new dialog instance is made on each view creation, so the isAdded check in the filter
        // listener guards only the current instance.
        filterDialogFrag = EmployeeFilterDialogFrag()

        // Setup Recycler View
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // The fragment passes itself as the callbacks object, so route buttons on the cards call
        // the two navigation methods at the end of this class.
        adapter = AttendanceAdapter(this)
        binding?.recyclerView?.adapter = adapter

        // Customize search view
        binding?.searchView?.let {
            it.setHintTextColor(
                color = resources.getColor(R.color.query_txt_color, null)
            )
        }
        binding?.searchView?.let {
            it.setTextColor(
                color = resources.getColor(R.color.white, null)
            )
        }
        // If the font cannot be loaded, getFont returns null and the search view keeps its default
        // typeface.
        ResourcesCompat.getFont(requireContext(), R.font.nunito_sans_regular)?.let {
            binding?.searchView?.let { searchView ->
                searchView.setTypeFace(
                    typeFace = it
                )
            }
        }
    }

    override fun onHouseRouteBtnClicked(daId: Int) {
        // Both route callbacks go to the same map destination with the same daId and differ only
        // in the MapUseCase argument.
        val action = AttendanceFragmentDirections
            .actionAttendanceFragmentToMapFragment(
                useCase = MapUseCase.HouseRouteUseCase, daId = daId
            )
        findNavController().navigate(action)
    }

    override fun onEmployeeRouteBtnClicked(daId: Int) {
        val action = AttendanceFragmentDirections
            .actionAttendanceFragmentToMapFragment(
                useCase = MapUseCase.EmployeeRouteUseCase, daId = daId
            )
        findNavController().navigate(action)
    }
}
