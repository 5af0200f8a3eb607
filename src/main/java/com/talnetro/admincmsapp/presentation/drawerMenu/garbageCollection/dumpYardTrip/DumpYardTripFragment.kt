/*
 * Shows a searchable, filterable paged list of garbage collection records, set to dump-yard mode
 * or not by a navigation argument. Paging data flows from GarbageViewModel into
 * DumpYardCollectionAdapter, and the adapter's load states drive a progress bar, a no-data view
 * and error toasts. Search text, filter choices from the filter dialog's view model, card
 * expansion and image clicks are all passed to GarbageViewModel, which sends garbage images back
 * into the adapter. The adapter and the filter dialog are lateinit, so init must run before the
 * click listener and the collectors use them.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.dumpYardTrip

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
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager

import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.GarbageImage
import com.talnetro.admincmsapp.databinding.FragmentDumpYardTripBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter.FilterDialogViewModel
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter.HouseholdFilterDialogFragment
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.imageDialog.ImageDialogFragment
import com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common.CardExpandedListener
import com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common.GarbageViewModel
import com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.dumpYardTrip.adapter.DumpYardCollectionAdapter
import com.talnetro.admincmsapp.utils.CustomToast
import com.talnetro.admincmsapp.utils.GarbageLoadStateAdapter
import com.talnetro.admincmsapp.utils.setHintTextColor
import com.talnetro.admincmsapp.utils.setTextColor
import com.talnetro.admincmsapp.utils.setTypeFace

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class DumpYardTripFragment : Hilt_DumpYardTripFragment(), CardExpandedListener {

    lateinit var adapter: DumpYardCollectionAdapter
    private var _binding: FragmentDumpYardTripBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!
    private lateinit var filterDialogFrag: HouseholdFilterDialogFragment
    val viewModel: GarbageViewModel by viewModels()
    private val filterDialogViewModel: FilterDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without attaching to the container.
        _binding = FragmentDumpYardTripBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may stay on the back stack without a view; it lets go of the old one.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: registerClickListener and subscribeDataStreams use the adapter and the
        // dialog that init creates.
        init()
        registerClickListener()
        subscribeDataStreams()
    }

    private fun subscribeDataStreams() {
        //subscribe to household collection
        viewLifecycleOwner.lifecycleScope.launch {
            // Paging collection stops while the view is below STARTED and restarts when it is
            // started again. The two collectors below are not wrapped this way and run until the
            // view is destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.householdCollection.collect {
                    adapter.submitData(it)
                }
            }
        }

        //subscribe to filterChannelEvents flow
        viewLifecycleOwner.lifecycleScope.launch {
            filterDialogViewModel.filterChannelEventsFlow.collect {
                when (it) {
                    is FilterDialogViewModel.FilterDialogEvents.ChangeFilterFlowValues -> {
                        viewModel.filterBtnClicked(it.householdFilter)
                    }
                }
            }
        }

        //subscribe to garbage image flow
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.garbageImage.collect {
                // A null value is skipped, so it never clears images the adapter already holds.
                if (it != null)
                    adapter.setGarbageImages(it)
            }
        }

    }

    private fun init() {

        //filter dialog
        filterDialogFrag = HouseholdFilterDialogFragment()

        //recycler view adapter
        adapter = DumpYardCollectionAdapter(this)

        //init view
        initSearchView()
        initRecyclerView()

        val args: DumpYardTripFragmentArgs by navArgs()
        // This runs on every view creation, so the mode is applied again when the fragment comes
        // back from the back stack.
        viewModel.setIsDump(args.isDumpYardView)
    }

    private fun registerClickListener() {

        binding.filterBtn.setOnClickListener {
            // Showing the same dialog instance while it is already added would throw, so repeated
            // taps are ignored. showNow adds it before it returns.
            if (filterDialogFrag.isAdded) return@setOnClickListener
            filterDialogFrag.showNow(childFragmentManager, "HouseholdFilterDialogFr")
        }
    }

    private fun initRecyclerView() {
        binding.householdRecyclerView.apply {
            // With no item animator, rebinding a row (for example after a card expands) does not
            // animate.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, adapter is the RecyclerView's own property, so the fragment's field
            // needs the qualified this. The ConcatAdapter returned here, with a load-state footer,
            // is what the list shows.
            adapter = this@DumpYardTripFragment.adapter.withLoadStateFooter(GarbageLoadStateAdapter())
        }

        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
                // The no-data view is hidden once a load brings rows and shown only by the
                // NullPointerException branch below, so the empty data it submits keeps it shown.
                if (adapter.itemCount > 0) binding.noDataFound.visibility = View.GONE
                // getting the error
                val error = when {
                    // Append errors take priority, then prepend, then refresh. If both refresh and
                    // append fail, only the append error is reported.
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error ->
                        (loadState.prepend as LoadState.Error)
                    loadState.refresh is LoadState.Error ->
                        (loadState.refresh as LoadState.Error)
                    else -> null
                }
                error?.let {
                    // A NullPointerException is treated as "no records". Submitting empty data
                    // triggers another load-state callback with zero items, so the no-data view
                    // stays visible.
                    if (it.error is NullPointerException) {
                        binding.noDataFound.visibility = View.VISIBLE
                        adapter.submitData(lifecycle, PagingData.empty())
                    } else {
                        // Any other error becomes a toast. A null message is shown as the text
                        // "null" because of toString.
                        CustomToast.showErrorToast(
                            requireContext(),
                            it.error.message.toString()
                        )
                    }
                }
            }
        }
    }

    private fun initSearchView() {
        binding.searchView.setHintTextColor(resources.getColor(R.color.query_txt_color, null))
        binding.searchView.setTextColor(resources.getColor(R.color.white, null))
        ResourcesCompat.getFont(requireContext(), R.font.nunito_sans_regular)?.let {
            binding.searchView.setTypeFace(
                it
            )
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false lets the SearchView do its default submit handling. Filtering
                // already happens on every text change.
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query becomes an empty string, so clearing the box sends "" to the view
                // model.
                viewModel.updateSearchQuery(newText ?: "")
                return false
            }
        })
    }

    override fun onCardExpanded(id: Int, position: Int) {
        viewModel.onCardExpanded(id, position)
    }

    override fun onGarbageImageClicked(garbageImage: GarbageImage) {
        viewModel.onGarbageImageClicked(garbageImage)
        // The view model gets the clicked image before a new dialog instance is shown, one
        // instance per click.
        val imageDialogFragment = ImageDialogFragment()
        imageDialogFragment.show(childFragmentManager , "ImageDialogFragment")
    }



}
