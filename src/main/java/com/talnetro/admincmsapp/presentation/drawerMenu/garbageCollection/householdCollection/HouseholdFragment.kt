/*
 * Shows a paged list of household garbage collection records with a search box, a filter dialog
 * and an image viewer. onViewCreated calls init first because the click listener and the
 * collectors both use the adapter and dialog that init creates. Search text and filter choices go
 * to GarbageViewModel, and its householdCollection paging stream feeds the adapter. Filter choices
 * arrive as events on filterDialogViewModel. Card expansion and image taps come back from the
 * adapter through the CardExpandedListener callbacks and are forwarded to GarbageViewModel. Paging
 * load states drive the progress bar, the empty-state view and error toasts.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.householdCollection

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
import com.talnetro.admincmsapp.databinding.FragmentHouseholdBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter.FilterDialogViewModel
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter.HouseholdFilterDialogFragment
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.imageDialog.ImageDialogFragment
import com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common.CardExpandedListener
import com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common.GarbageViewModel
import com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.householdCollection.adapter.HouseHoldCollectionAdapter
import com.talnetro.admincmsapp.utils.CustomToast
import com.talnetro.admincmsapp.utils.GarbageLoadStateAdapter
import com.talnetro.admincmsapp.utils.setHintTextColor
import com.talnetro.admincmsapp.utils.setTextColor
import com.talnetro.admincmsapp.utils.setTypeFace
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HouseholdFragment : Hilt_HouseholdFragment(), CardExpandedListener {

    private var _binding: FragmentHouseholdBinding? = null
    /**
     * Returns a nullable binding, so every use goes through safe calls and does nothing once
     * onDestroyView has cleared it.
     */
    private val binding get() = _binding

    /**
     * Created in init, so anything that reads it before onViewCreated runs would throw.
     */
    lateinit var adapter: HouseHoldCollectionAdapter
    private lateinit var filterDialogFrag: HouseholdFilterDialogFragment

    /**
     * Scoped to this fragment, so it outlives view recreation while the fragment is kept.
     */
    internal val viewModel: GarbageViewModel by viewModels()
    private val filterDialogViewModel: FilterDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // No container is passed, so the inflated root is not attached here and is returned for
        // the fragment to attach.
        _binding = FragmentHouseholdBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may stay on the back stack without a view; it lets go of the old one.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        registerClickListener()
        subscribeDataStreams()
    }

    private fun subscribeDataStreams() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first emission of empType is read, so later changes to it are not pushed to
            // the adapter.
            adapter.empType = viewModel.empType.first()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return. It sits in its own coroutine
            // because submitData suspends while each PagingData is active.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.householdCollection.collect { data ->
                    adapter.submitData(data)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so filter events are handled for as long as the
            // view exists, even while stopped.
            filterDialogViewModel.filterChannelEventsFlow.collect {
                when (it) {
                    is FilterDialogViewModel.FilterDialogEvents.ChangeFilterFlowValues -> {
                        viewModel.filterBtnClicked(it.householdFilter)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.garbageImage.collect {
                // Null emissions are skipped, so the adapter keeps its previous images.
                it?.let { it1 -> adapter.setGarbageImages(it1) }
            }
        }
    }

    private fun registerClickListener() {
        binding?.filterBtn?.setOnClickListener {
            // The same dialog instance is reused. Showing it again while it is still attached
            // would throw, so repeated taps are ignored. showNow adds it before it returns.
            if (!filterDialogFrag.isAdded) {
                filterDialogFrag.showNow(childFragmentManager, "HouseholdFilterDialogFr")
            }
        }
    }

    private fun init() {
        // A fresh dialog is made for each view, so it never outlives the view it was shown from.
        filterDialogFrag = HouseholdFilterDialogFragment()
        adapter = HouseHoldCollectionAdapter(this)
        initSearchView()
        initRecyclerView()
        val args: HouseholdFragmentArgs by navArgs()
        // Set inside init, which runs before subscribeDataStreams, so the view model has the flag
        // before householdCollection is collected.
        viewModel.setIsDump(args.isDumpYardView)
    }

    private fun initRecyclerView() {
        // Removing the animator means rebound items change in place without change animations.
        binding?.householdRecyclerView?.itemAnimator = null
        binding?.householdRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // The footer adapter shows the append load state under the list.
        binding?.householdRecyclerView?.adapter =
            adapter.withLoadStateFooter(GarbageLoadStateAdapter())

        adapter.addLoadStateListener { loadState ->
            val loading = loadState.refresh is LoadState.Loading
            if (loading) {
                binding?.progressBar?.visibility = View.VISIBLE
            } else {
                binding?.progressBar?.visibility = View.GONE
                binding?.noDataFound?.visibility = View.GONE
                // Checks append, then prepend, then refresh. For example, if both append and
                // refresh failed, the append error is the one reported.
                val error = when {
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }

                // Decided only after loading ends. For example, a refresh that finishes with zero
                // items shows noDataFound.
                if (adapter.itemCount > 0) {
                    binding?.noDataFound?.visibility = View.GONE
                } else {
                    binding?.noDataFound?.visibility = View.VISIBLE
                }
                error?.let { it ->
                    if (it.error is NullPointerException) {
                        binding?.noDataFound?.visibility = View.VISIBLE
                        adapter.submitData(
                            lifecycle,
                            PagingData.empty()
                        ) // to remove the old data
                    } else {
                        // Every other error is shown to the user as a toast carrying its message.
                        CustomToast.showErrorToast(requireContext(), it.error.message.toString())
                    }
                }
            }
        }
    }

    private fun initSearchView() {
        binding?.searchView?.setHintTextColor(resources.getColor(R.color.query_txt_color, null))
        binding?.searchView?.setTextColor(resources.getColor(R.color.white, null))

        ResourcesCompat.getFont(requireContext(), R.font.nunito_sans_regular)?.let {
            binding?.searchView?.setTypeFace(it)
        }

        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // The query is already sent on each keystroke, so submit adds nothing. Returning
                // false leaves the SearchView's default handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text becomes an empty query, and each change in the text updates the
                // search.
                viewModel.updateSearchQuery(newText ?: "")
                return false
            }
        })
    }


    override fun onCardExpanded(id: Int, position: Int) {
        viewModel.onCardExpanded(id, position)
    }

    override fun onGarbageImageClicked(garbageImage: GarbageImage) {
        // The tapped image goes to the view model before the dialog opens, so the dialog itself is
        // created without arguments.
        viewModel.onGarbageImageClicked(garbageImage)
        val dialogFragment = ImageDialogFragment()
        dialogFragment.show(childFragmentManager, "ImageDialogFragment")
    }
}
