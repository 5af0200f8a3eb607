/*
 * Lets the user pick an employee and a from/to date range, and passes the choice to a view model
 * shared with the parent fragment. The dialog only shows view-model state and forwards clicks.
 * LiveData fills the employee and date fields, a flow of network results builds the spinner, and a
 * flow of picker events opens a Material date picker. Dates travel as "dd MMM yyyy" strings: the
 * calendar icons parse the shown text into millis, and picked dates are formatted back before they
 * reach onDateSelected.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.databinding.FragmentAttendanceFilterDialogBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.DatePickerEvents
import com.talnetro.admincmsapp.utils.NetworkResult
import com.talnetro.admincmsapp.utils.SpinnerAdapter
import com.talnetro.admincmsapp.utils.SpinnerModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

class EmployeeFilterDialogFrag : DialogFragment() {

    /**
     * Set in onCreateView; reading binding while this is null throws a NullPointerException, so
     * binding is only usable while the view exists.
     */
    private var _binding: FragmentAttendanceFilterDialogBinding? = null
    private val binding: FragmentAttendanceFilterDialogBinding get() = _binding!!

    /**
     * Holds the last picker shown or restored, so a new request can dismiss an open one first.
     */
    private var datePicker: MaterialDatePicker<Long>? = null
    private var employeeAdapter: SpinnerAdapter? = null

    /**
     * One formatter parses and formats every date string here; the English locale keeps month
     * abbreviations the same whatever the device language.
     */
    private val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    /**
     * Owned by the parent fragment, so the dialog and its parent share one instance and the
     * choices outlive the dialog; requireParentFragment throws if this dialog has no parent
     * fragment.
     */
    internal val viewModel: EmployeeFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun getTheme(): Int = R.style.RoundedCornersDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttendanceFilterDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        subscribeDataStreams()
    }

    private fun subscribeDataStreams() {
        // Each emission overwrites the field text; for the employee it is the model's title.
        viewModel.selectedEmployee.observe(this) {
            binding.employeeSpinner.setText(it.title)
        }

        viewModel.fromDate.observe(this) {
            binding.fromDateTv.setText(it)
        }

        viewModel.toDate.observe(this) {
            binding.toDateTv.setText(it)
        }

        // Collection runs only while STARTED and starts again on each return to STARTED; Failure,
        // Loading and SuccessMessage leave the spinner as it is.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.employeeList.collect { result ->
                    when (result) {
                        is NetworkResult.Failure -> {}
                        is NetworkResult.Loading -> {}
                        is NetworkResult.Success -> {
                            setUpSpinner(result.data)
                        }
                        is NetworkResult.SuccessMessage -> {}
                    }
                }
            }
        }

        // Not wrapped in repeatOnLifecycle, so picker events are collected from view creation
        // until the view is destroyed, even while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.datePickerEvents.collect {
                when (it) {
                    is DatePickerEvents.ShowDatePickerDialog -> {
                        showDatePickerDialog(it.timeInMillis)
                    }
                }
            }
        }
    }

    /**
     * Null data keeps the current adapter. Otherwise a new list starts with a placeholder row with
     * id 0, followed by one row per employee. With 3 employees the adapter holds 4 rows, and
     * employee i sits at position i+1.
     */
    internal fun setUpSpinner(data: List<EmployeeList>?) {
        data?.let {
            val list = mutableListOf<SpinnerModel>()
            list.add(
                SpinnerModel(
                    0,
                    resources.getString(R.string.select_employee)
                )
            )

            data.forEach {
                list.add(
                    SpinnerModel(it.userId, it.userName)
                )
            }

            employeeAdapter = SpinnerAdapter(
                list,
                R.layout.drop_down_item,
                requireContext()
            )

            binding.employeeSpinner.setDropDownBackgroundResource(
                R.drawable.filter_spinner_dropdown_bg
            )
            binding.employeeSpinner.setAdapter(employeeAdapter)
        }
    }

    override fun onResume() {
        super.onResume()
        // With no gravity, the x and y below shift the dialog by fixed pixel amounts whatever the
        // screen size.
        dialog?.window?.setGravity(Gravity.NO_GRAVITY)
        dialog?.window?.attributes?.apply {
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE

            x = 220
            y = -250
        }?.also {
            // The modified attributes object is assigned back so the window applies the new
            // position and keyboard mode.
            dialog?.window?.attributes = it
        }
        // Re-attach the listener to a picker restored by the fragment manager
        (childFragmentManager.findFragmentByTag("DATE_PICKER") as MaterialDatePicker<Long>?)?.let {
            // Kept so showDatePickerDialog can dismiss this restored picker before it opens a new
            // one. Its listeners are cleared first, so each resume leaves one.
            datePicker = it
            it.clearOnPositiveButtonClickListeners()
            it.addOnPositiveButtonClickListener { selectedDateLong ->
                // The picker gives UTC midnight; less the zone offset it is local midnight
                val selectedDate = sdf.format(selectedDateLong - TimeZone.getDefault().getOffset(selectedDateLong))
                Log.i("DateSelectionCheck", "showDatePickerDialog: $selectedDate")
                viewModel.onDateSelected(selectedDate)
            }
        }
    }

    private fun initClickListeners() {
        binding.calenderIv.setOnClickListener {
            val fromDate = viewModel.fromDate.value
            // Turns the shown text back into millis at local midnight, which showDatePickerDialog
            // then shifts for the UTC picker.
            val fromDateLong = sdf.parse(fromDate.toString())?.time

            // true marks the from field and false the to field; the picker opens only when the
            // view model emits a ShowDatePickerDialog event.
            viewModel.calenderIvClicked(true, fromDateLong)
        }

        binding.calenderIv1.setOnClickListener {
            val toDate = viewModel.toDate.value
            val toDateLong = sdf.parse(toDate.toString())?.time

            viewModel.calenderIvClicked(false, toDateLong)
        }

        binding.filterBtn.setOnClickListener {
            // The filter call comes before dismiss; the parent-owned view model keeps the result
            // after the dialog is gone.
            viewModel.filterBtnClicked()
            dismiss()
        }

        // Items come from the adapter as SpinnerModel, so choosing the placeholder row also sends
        // a model, with id 0.
        binding.employeeSpinner.setOnItemClickListener { adapterView, view, pos, _ ->
            val selectedModel = adapterView.getItemAtPosition(pos) as SpinnerModel

            viewModel.employeeSpinnerItemClicked(selectedModel)
        }
    }

    internal fun showDatePickerDialog(timeInMillis: Long?) {
        // Dismissing a picker that is still shown keeps only one picker under the tag.
        if (datePicker?.isAdded == true) datePicker?.dismiss()

        val constraints =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
                .build()

        datePicker = MaterialDatePicker.Builder
            .datePicker()
            .setCalendarConstraints(constraints)
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
            .setSelection(
                // The picker works in UTC, so shift the local time by the zone offset
                timeInMillis?.let { it + TimeZone.getDefault().getOffset(it) }
            )
            .build()

        datePicker?.addOnPositiveButtonClickListener { selectedDateLong ->
            // The picker gives UTC midnight; less the zone offset it is local midnight
            val selectedDate = sdf.format(selectedDateLong - TimeZone.getDefault().getOffset(selectedDateLong))
            Log.i("DateSelectionCheck", "showDatePickerDialog: $selectedDate")
            viewModel.onDateSelected(selectedDate)
        }

        // The child manager and this tag are what onResume uses to find and re-wire the picker
        // after recreation.
        datePicker?.show(childFragmentManager, "DATE_PICKER")
    }

    companion object {
        const val TAG = "AttendanceFilterDialogF"
    }
}
