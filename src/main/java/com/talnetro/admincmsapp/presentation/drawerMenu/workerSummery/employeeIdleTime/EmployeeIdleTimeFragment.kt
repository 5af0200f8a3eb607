/*
 * Shows a paged, searchable list of employee idle-time records and opens a map route for a tapped
 * row. Rows come from the idle-time view model's paging flow into IdleTimeAdapter. Search text and
 * choices made in the filter dialog are passed back to that view model. A load-state listener on
 * the adapter drives the progress bar, the empty-state view and error toasts. The adapter must be
 * created in init before the collectors start, since they submit data to it.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeIdleTime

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
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.databinding.FragmentEmployeeIdleTimeBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilterDialogFrag
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilterViewModel
import com.talnetro.admincmsapp.presentation.map.MapUseCase
import com.talnetro.admincmsapp.utils.CustomToast
import com.talnetro.admincmsapp.utils.GarbageLoadStateAdapter
import com.talnetro.admincmsapp.utils.setHintTextColor
import com.talnetro.admincmsapp.utils.setTextColor
import com.talnetro.admincmsapp.utils.setTypeFace
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class EmployeeIdleTimeFragment : Hilt_EmployeeIdleTimeFragment(), IdleTimeAdapter.IdleTimeClickListener {

    private var _binding: FragmentEmployeeIdleTimeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    lateinit var adapter: IdleTimeAdapter
    private val viewModel by viewModels<EmployeeIdleTimeViewModel>()
    private val filterViewModel by viewModels<EmployeeFilterViewModel>()

    private lateinit var filterDialogFrag: EmployeeFilterDialogFrag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEmployeeIdleTimeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may stay on the back stack without a view; it lets go of the old one.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: init assigns the lateinit adapter that the collectors started next write
        // into.
        init()
        subscribeDataStreams()
    }

    private fun subscribeDataStreams() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes on return, so paging
            // data is only pushed to a visible list.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.employeeIdleTime.collect { data ->
                    adapter.submitData(data)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is not bound to STARTED, so it runs for the whole view lifetime. Only
            // ChangeFilterFlowValues events are acted on; their filter replaces the view model's
            // current one.
            filterViewModel.filterChannelEventsFlow.collect { events ->
                if (events is EmployeeFilterViewModel.EmployeeFilterDialogEvents.ChangeFilterFlowValues) {
                    viewModel.filterBtnClicked(events.employeeFilter)
                }
            }
        }
    }

    private fun init() {

        initSearchView()
        initRecyclerView()

        filterDialogFrag = EmployeeFilterDialogFrag()
        binding.filterBtn.setOnClickListener {
            // The same dialog instance is reused, so a second tap while it is showing must not
            // call show again, which would try to add an already added fragment. showNow adds it
            // before it returns, so a quick second tap already sees it added.
            if (!filterDialogFrag.isAdded) {
                filterDialogFrag.showNow(childFragmentManager, "AttendanceFilterDialogF")
            }
        }
    }

    private fun initRecyclerView() {
        adapter = IdleTimeAdapter(this)

        binding.householdRecyclerView.apply {
            // With no item animator, rows are replaced without change animations when pages are
            // refreshed or the filter changes.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, a bare adapter means the RecyclerView's own property, so the
            // fragment's adapter is named explicitly. The footer shows append loading and errors
            // below the rows.
            adapter = this@EmployeeIdleTimeFragment.adapter.withLoadStateFooter(GarbageLoadStateAdapter())

        }
        adapter.addLoadStateListener { loadState->
            if(loadState.refresh is LoadState.Loading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
                // Hidden once a load brings rows; the empty data submitted after a
                // NullPointerException keeps it shown.
                if (adapter.itemCount > 0) binding.noDataFound.visibility = View.GONE

                val appendError = loadState.append as? LoadState.Error
                val prependError = loadState.prepend as? LoadState.Error
                // Append errors win over prepend, and prepend over refresh. For example, if append
                // and refresh have both failed, only the append error is handled.
                val errorState = appendError ?: prependError ?: loadState.refresh as? LoadState.Error
                if (errorState != null) {
                    if (errorState.error is NullPointerException) {
                        binding.noDataFound.visibility = View.VISIBLE
                        // A NullPointerException from loading is treated as "no data": the list is
                        // cleared and the empty view is shown instead of a toast.
                        adapter.submitData(lifecycle, PagingData.empty())
                    } else CustomToast.showErrorToast(requireContext(), errorState.error.message.toString())
                }
            }
        }
    }

    private fun initSearchView() {
        binding.searchView.apply {
            setHintTextColor(ResourcesCompat.getColor(resources, R.color.query_txt_color, null))
            setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            ResourcesCompat.getFont(requireContext(), R.font.nunito_sans_regular)?.let { setTypeFace(it) }

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false keeps the SearchView's default submit handling; the query is
                    // already sent as the user types.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null text is sent as an empty query, so the view model always receives a
                    // string.
                    viewModel.updateSearchQuery(newText ?: "")
                    return false
                }
            })
        }
    }

    override fun onLocationRouteClicked(employeeIdleTime: EmployeeIdleTime) {
        // Opens the map with the route use case, the fixed value 0 and the tapped record.
        val action = EmployeeIdleTimeFragmentDirections.actionEmployeeIdleTimeFragmentToMapFragment(MapUseCase.LocationRouteUseCase, 0, employeeIdleTime)
        findNavController().navigate(action)
    }
}
