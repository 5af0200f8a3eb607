package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCountDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetro.admincmsapp.data.entity.response.LocationDetails
import com.talnetro.admincmsapp.databinding.FragmentEmployeeLocDetailBinding
import com.talnetro.admincmsapp.presentation.map.MapUseCase
import com.talnetro.admincmsapp.utils.CustomToast
import com.talnetro.admincmsapp.utils.GarbageLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Paged list of one employee's recorded locations for the date range in the arguments. Tapping a
 * row shows that location on the map.
 */
@AndroidEntryPoint(Fragment::class)
class EmployeeLocDetailFragment : Hilt_EmployeeLocDetailFragment(), LocationCardViewListener {

    private var _binding: FragmentEmployeeLocDetailBinding? = null
    private val binding get() = _binding!!

    private val args: EmployeeLocDetailFragmentArgs by navArgs()
    private val viewModel: LocationCountDetailsViewModel by viewModels()

    private lateinit var adapter: LocationDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started once per fragment instance, so coming back from the map does not start a second
        // collection.
        viewModel.setEmployeeFilter(args.employeeFilter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmployeeLocDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may stay on the back stack without a view; it lets go of the old one.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        subscribeDataStreams()
    }

    private fun initRecyclerView() {
        adapter = LocationDetailAdapter(this)

        binding.householdRecyclerView.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@EmployeeLocDetailFragment.adapter.withLoadStateFooter(
                GarbageLoadStateAdapter()
            )
        }

        adapter.addLoadStateListener { loadStates ->
            if (loadStates.refresh is LoadState.Loading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
                // Hidden once a load brings rows; the empty data submitted after a
                // NullPointerException keeps it shown.
                if (adapter.itemCount > 0) binding.noDataFound.visibility = View.GONE
                val error = when {
                    loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error
                    loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error
                    loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
                    else -> null
                }
                if (error != null) {
                    // The pager raises a NullPointerException for a missing body: show no data.
                    if (error.error is NullPointerException) {
                        binding.noDataFound.visibility = View.VISIBLE
                        adapter.submitData(lifecycle, PagingData.empty())
                    } else {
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
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.employeeLocationDetails.collect { data ->
                    // Null means nothing has been loaded yet.
                    data?.let { adapter.submitData(it) }
                }
            }
        }
    }

    override fun onLocationIconClicked(locationDetails: LocationDetails) {
        val action =
            EmployeeLocDetailFragmentDirections.actionEmployeeLocDetailFragmentToMapFragment(
                MapUseCase.LocationDetailsUseCase,
                locationDetails = locationDetails
            )
        findNavController().navigate(action)
    }
}
