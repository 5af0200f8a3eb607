/*
 * Shows the paged work summary list with a search box and a filter dialog, both feeding
 * EmployeeWorkSummeryViewModel. When the view is created, the search box and filter button are
 * wired first. A coroutine then reads empType once, builds the adapter with it, and only after
 * that starts collecting. Typed text goes to updateSearchQuery, and a ChangeFilterFlowValues event
 * from EmployeeFilterViewModel goes to filterBtnClicked. Paged results come back through
 * employeeWorkSummery into the adapter, whose load states drive the progress bar, the no-data view
 * and the error toasts.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeWorkSummery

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
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.databinding.FragmentEmployeeWorkSummeryBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilterDialogFrag
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilterViewModel
import com.talnetro.admincmsapp.utils.CustomToast
import com.talnetro.admincmsapp.utils.GarbageLoadStateAdapter
import com.talnetro.admincmsapp.utils.setHintTextColor
import com.talnetro.admincmsapp.utils.setTextColor
import com.talnetro.admincmsapp.utils.setTypeFace
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class EmployeeWorkSummeryFragment : Hilt_EmployeeWorkSummeryFragment() {

    private var _binding: FragmentEmployeeWorkSummeryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; a read outside that window throws a
     * NullPointerException from the !!.
     */
    private val binding get() = _binding!!

    /**
     * Set only in initRecyclerView, which runs after empType has emitted, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: WorkSummeryAdapter
    private val viewModel by viewModels<EmployeeWorkSummeryViewModel>()
    /**
     * Its filterChannelEventsFlow is the only route here by which a chosen filter reaches
     * viewModel.
     */
    private val filterViewModel by viewModels<EmployeeFilterViewModel>()

    /**
     * One dialog instance per created view, reused by every tap on the filter button.
     */
    private lateinit var filterDialogFrag: EmployeeFilterDialogFrag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEmployeeWorkSummeryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may stay on the back stack without a view; it lets go of the old one.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // The adapter's labels depend on the user type, so the list is set up and fed only after
        // that value has been read.
        viewLifecycleOwner.lifecycleScope.launch {
            // first() suspends until empType emits; until then there is no adapter and nothing is
            // collected.
            initRecyclerView(viewModel.empType.first())
            // Must follow initRecyclerView, because the paging collector submits into adapter.
            subscribeDataStreams()
        }
    }

    private fun subscribeDataStreams() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts from the latest PagingData
            // when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each new PagingData replaces the previous one; submitData suspends for as long
                // as that generation is being shown.
                viewModel.employeeWorkSummery.collect { data ->
                    adapter.submitData(data)
                }
            }
        }

        // Not bound to STARTED, so filter events are handled while the view exists, even when it
        // is stopped; any other event type is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            filterViewModel.filterChannelEventsFlow.collect { events ->
                if (events is EmployeeFilterViewModel.EmployeeFilterDialogEvents.ChangeFilterFlowValues) {
                    viewModel.filterBtnClicked(events.employeeFilter)
                }
            }
        }
    }

    private fun init() {

        initSearchView()

        // A fresh dialog for each new view, so a dialog from a destroyed view is not reused.
        filterDialogFrag = EmployeeFilterDialogFrag()
        binding.filterBtn.setOnClickListener {
            // showNow adds it before it returns, so a quick second tap already sees it added.
            if (!filterDialogFrag.isAdded) {
                filterDialogFrag.showNow(childFragmentManager, "EmployeeFilterDialogF")
            }
        }
    }

    private fun initRecyclerView(empType: String) {
        adapter = WorkSummeryAdapter(empType)

        binding.householdRecyclerView.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@EmployeeWorkSummeryFragment.adapter.withLoadStateFooter(GarbageLoadStateAdapter())
        }
        // Runs on every change of the combined load states, including the change caused by the
        // empty data submitted below.
        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
                // Hidden once a load brings rows; the empty data submitted after a
                // NullPointerException keeps it shown.
                if (adapter.itemCount > 0) binding.noDataFound.visibility = View.GONE

                val appendError = loadState.append as? LoadState.Error
                val prependError = loadState.prepend as? LoadState.Error
                // Append errors win over prepend, and prepend over refresh: with append Error and
                // refresh NotLoading, the append error is the one reported.
                val errorState = appendError ?: prependError ?: loadState.refresh as? LoadState.Error
                if (errorState != null) {
                    // A NullPointerException is treated as an empty result, as on the idle time
                    // screen.
                    if (errorState.error is NullPointerException) {
                        binding.noDataFound.visibility = View.VISIBLE
                        // The non-suspending overload replaces the list from inside the listener,
                        // where suspending calls are not possible.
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
            // If the font cannot be loaded, getFont returns null and the default typeface stays.
            ResourcesCompat.getFont(requireContext(), R.font.nunito_sans_regular)?.let { setTypeFace(it) }

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to SearchView's default handling; the query is
                    // already sent on every change.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Every keystroke, including clearing the box, is sent; a null text becomes an
                    // empty query.
                    viewModel.updateSearchQuery(newText ?: "")
                    return false
                }
            })
        }
    }
}
