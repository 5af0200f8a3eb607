/*
 * Bottom sheet that lets the user choose an employee from a dropdown and apply a filter, sharing
 * EmployeeFilterViewModel with its parent fragment. Once the view exists it collects the view
 * model's employee list and rebuilds the dropdown on each successful result. Choosing an item
 * forwards it to the view model, and the filter button notifies the view model and closes the
 * sheet.
 */
package com.talnetro.admincmsapp.presentation.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.databinding.FragmentEmployeeDialogBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilterViewModel
import com.talnetro.admincmsapp.utils.NetworkResult
import com.talnetro.admincmsapp.utils.SpinnerAdapter
import com.talnetro.admincmsapp.utils.SpinnerModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class EmployeeDialogFragment : Hilt_EmployeeDialogFragment() {

    private var _binding: FragmentEmployeeDialogBinding? = null
    /**
     * Non-null accessor; throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    // Shares the view model with the parent fragment
    val viewModel by viewModels<EmployeeFilterViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmployeeDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here is required because viewLifecycleOwner exists only once the view is
        // created.
        subscribeToDataStreams()
        binding.filterBtn.setOnClickListener {
            // The parent owns the shared view model, so this call's effect outlives the dismissed
            // sheet.
            viewModel.filterBtnClicked()
            dismiss()
        }
        binding.employeeSpinner.setOnItemClickListener { parent, _, position, _ ->
            val listItem = parent.getItemAtPosition(position) as SpinnerModel
            binding.employeeSpinner.setText(listItem.title)
            viewModel.employeeSpinnerItemClicked(listItem)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.employeeSpinner.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.filter_spinner_dropdown_bg,
                null
            )
        )
        // Runs on each resume, so the dropdown background is applied again whenever the sheet
        // returns to the foreground.
        binding.employeeSpinner.setDropDownBackgroundResource(R.drawable.filter_spinner_dropdown_bg)
    }

    private fun subscribeToDataStreams() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.employeeList.collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            setUpSpinner(it.data)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun setUpSpinner(data: List<EmployeeList>?) {
        // With null data the previous adapter, if any, stays in place.
        if (data == null) return

        val spinnerList = ArrayList<SpinnerModel>()

        // A placeholder with id 0 always comes first, so two employees give three rows, with
        // employees at positions 1 and 2.
        spinnerList.add(SpinnerModel(0, resources.getString(R.string.select_employee)))

        for (i in data) {
            val spModel = SpinnerModel(i.userId, i.userName)
            spinnerList.add(spModel)
        }
        binding.employeeSpinner.setAdapter(
            SpinnerAdapter(
                spinnerList,
                R.layout.drop_down_item,
                requireContext()
            )
        )
    }

}
