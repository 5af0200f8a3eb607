/*
 * Shows a searchable, filterable paged list of location counts and opens a detail screen when a
 * card is tapped. Search text, filter choices from filterViewModel and card taps all go to
 * LocationCountViewModel. The fragment collects its PagingData stream into LocationCountAdapter
 * and turns its navigation events into a NavController action that carries the user name and the
 * current EmployeeFilter. Each view creation builds the adapter and the dialog before any
 * collector starts, because those collectors use the lateinit adapter.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCount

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
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.LocationCount
import com.talnetro.admincmsapp.databinding.FragmentLocationDetailsBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilter
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilterDialogFrag
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilterViewModel
import com.talnetro.admincmsapp.utils.CustomToast
import com.talnetro.admincmsapp.utils.GarbageLoadStateAdapter
import com.talnetro.admincmsapp.utils.setHintTextColor
import com.talnetro.admincmsapp.utils.setTextColor
import com.talnetro.admincmsapp.utils.setTypeFace
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class LocationDetailsFragment : Hilt_LocationDetailsFragment(), LocationCountViewListener {

    private var _binding: FragmentLocationDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: LocationCountViewModel by viewModels()
    /**
     * Scoped to this fragment by viewModels(), so it is a separate instance from the one
     * LocationCountViewModel lives beside, and it survives view recreation.
     */
    private val filterViewModel: EmployeeFilterViewModel by viewModels()
    private lateinit var filterDialogFrag: EmployeeFilterDialogFrag

    private lateinit var adapter: LocationCountAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not passed, so the root gets no parent layout params here; the fragment
        // manager attaches it afterwards.
        _binding = FragmentLocationDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may stay on the back stack without a view; it lets go of the old one.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first: subscribeDataStreams submits pages to adapter, which
        // initRecyclerView assigns.
        init()
        subscribeDataStreams()
    }

    private fun init() {
        initSearchView()
        initRecyclerView()

        // A fresh dialog instance is made for every new view, so one left over from an earlier
        // view is not reused.
        filterDialogFrag = EmployeeFilterDialogFrag()
        binding.filterBtn.setOnClickListener {
            // Showing the same dialog instance while it is already attached would throw, so
            // repeated taps are ignored. showNow adds it before it returns.
            if (!filterDialogFrag.isAdded)
                filterDialogFrag.showNow(childFragmentManager, "AttendanceFilterDialogF")
        }
    }

    private fun initRecyclerView() {
        adapter = LocationCountAdapter(this)

        binding.householdRecyclerView.apply {
            // With no item animator, rows are replaced without change animations when pages or
            // refreshed data arrive.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            // The RecyclerView gets a concatenated adapter with a load-state footer, while the
            // field keeps the bare adapter, so adapter.itemCount below counts only data rows and
            // not the footer.
            adapter = this@LocationDetailsFragment.adapter.withLoadStateFooter(
                GarbageLoadStateAdapter()
            )
        }

        adapter.addLoadStateListener { loadStates ->
            if (loadStates.refresh is LoadState.Loading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
                // The empty-state view is hidden once a load brings rows, so it stays visible after
                // a load failed with a NullPointerException, and the empty data submitted for it.
                if (adapter.itemCount > 0) binding.noDataFound.visibility = View.GONE
                // Append is checked before prepend and refresh, so if append and refresh have both
                // failed, only the append error is reported.
                val error = when {
                    loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error
                    loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error
                    loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
                    else -> {
                        null
                    }
                }

                // show error
                if (error != null) {
                    // if paging sources is returned NullPointerException
                    if (error.error is NullPointerException) {
                        binding.noDataFound.visibility = View.VISIBLE
                        // Replaces whatever rows were shown with an empty list, tied to the
                        // fragment's lifecycle rather than the view's.
                        adapter.submitData(lifecycle, PagingData.empty())
                    } else {
                        // Any other error only raises a toast; rows already loaded stay on screen.
                        CustomToast.showErrorToast(
                            requireContext(),
                            error.error.message.toString()
                        )
                    }
                }
            }
        }
    }

    private fun subscribeDataStreams() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.also {
                // The receiver here is the fragment itself, so collection stops below STARTED and
                // restarts on return, and the enclosing view-scoped job ends everything when the
                // view is destroyed.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    it.employeeLocationCount.collect {
                        adapter.submitData(it)
                    }

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected without repeatOnLifecycle, so events are handled for as long as the view
            // exists, even while the fragment is stopped.
            viewModel.locationDetailsEvent.collect {
                when (it) {
                    is LocationCountViewModel.LocationDetailsEvent.NavigateToLocationCountDetails -> {
                        navigateToLocationCountDetailsFrg(it.userName, it.employeeFilter)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            filterViewModel.filterChannelEventsFlow.collect { event ->
                when (event) {
                    is EmployeeFilterViewModel.EmployeeFilterDialogEvents.ChangeFilterFlowValues -> {
                        // A filter chosen in the dialog reaches the list only through this call.
                        viewModel.filterBtnClicked(event.employeeFilter)
                    }
                }
            }
        }
    }

    private fun initSearchView() {
        binding.searchView.apply {
            setHintTextColor(
                resources.getColor(
                    R.color.query_txt_color,
                    null
                )
            )
            setTextColor(resources.getColor(R.color.white, null))
            // getFont can return null, in which case the search field keeps its default typeface.
            ResourcesCompat.getFont(requireContext(), R.font.nunito_sans_regular)?.let {
                setTypeFace(it)
            }

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit handling to SearchView; queries are already
                    // sent as the text changes.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null text becomes an empty string, and every keystroke is forwarded with
                    // no debouncing here.
                    viewModel.updateSearchQuery(newText ?: "")
                    return false
                }
            })
        }
    }

    override fun onLocationCountCardClicked(locationCount: LocationCount) {
        // Navigation does not happen here; it waits for the view model to emit
        // NavigateToLocationCountDetails.
        viewModel.onLocationCountCardClicked(locationCount)
    }

    private fun navigateToLocationCountDetailsFrg(
        userName: String,
        employeeFilter: EmployeeFilter
    ) {
        // The same fade animations are used going forward and when popping back.
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.fade_in)
            .setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.fade_in)
            .setPopExitAnim(R.anim.fade_out)
            .build()

        val action =
            LocationDetailsFragmentDirections.actionLocationDetailsFragmentToEmployeeLocDetailFragment(
                userName,
                employeeFilter
            )

        // Navigates with the generated action, whose arguments are the user name and filter from
        // the event.
        findNavController().navigate(action, options)
    }
}
