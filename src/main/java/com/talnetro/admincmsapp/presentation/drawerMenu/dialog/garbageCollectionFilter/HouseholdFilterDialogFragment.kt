/*
 * Shows a filter dialog where the user picks an employee, zone, ward, area and a from/to date
 * range, all held in a FilterDialogViewModel scoped to the parent fragment so the choices outlive
 * the dialog. Lists arrive from the view model as NetworkResult flows. Each Success builds a
 * SpinnerAdapter whose first row is a placeholder with id 0. Item clicks go back to the view
 * model, whose LiveData then writes the chosen title into the field. The date icons ask the view
 * model to open the picker, which answers through a DatePickerEvents flow, and the chosen day
 * returns as a "dd MMM yyyy" string.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.Area
import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.data.entity.response.Ward
import com.talnetro.admincmsapp.data.entity.response.Zone
import com.talnetro.admincmsapp.databinding.FragmentHouseholdFilterDialogBinding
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

class HouseholdFilterDialogFragment : DialogFragment(R.layout.fragment_household_filter_dialog) {

    /**
     * Bound in onViewCreated; every helper below reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var binding: FragmentHouseholdFilterDialogBinding
    /**
     * Holds the picker currently shown, or the one found again in onResume, so a second open can
     * dismiss the old one first.
     */
    private var datePicker: MaterialDatePicker<Long>? = null
    /**
     * Scoped to the parent fragment, so the parent and this dialog share one instance and the
     * selections survive dismiss; showing this dialog outside a parent fragment makes
     * requireParentFragment throw.
     */
    private val viewModel: FilterDialogViewModel by viewModels(
            ownerProducer = { requireParentFragment() }
    )
    /**
     * Used both to format the picked day and to parse the stored text back, so both directions
     * must share this one pattern; it works in the default time zone.
     */
    private val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHouseholdFilterDialogBinding.bind(view)

        // init runs first so the greyed starting state is in place before any list result can
        // change it.
        init()
        initClickListeners()
        subscribeDataStreams()
    }

    private fun init() {
        // Ward and area depend on an earlier choice, so they start disabled at 30% opacity until
        // their lists arrive.
        binding.wardFilterContainer.apply {
            isEnabled = false
            alpha = 0.3f
        }

        binding.areaFilterContainer.apply {
            isEnabled = false
            alpha = 0.3f
        }
    }

    private fun subscribeDataStreams() {
        // Selections round-trip: an item click goes to the view model, and these observers write
        // the stored title back into each field, which also refills the fields when the dialog
        // reopens on the shared view model.
        viewModel.selectedEmployee.observe(this) {
            binding.employeeSpinner.setText(it.title)
        }

        viewModel.selectedZone.observe(this) {
            binding.zoneSpinner.setText(it.title)
        }

        viewModel.selectedWard.observe(this) {
            binding.wardSpinner.setText(it.title)
        }

        viewModel.selectedArea.observe(this) {
            binding.areaSpinner.setText(it.title)
        }

        // Dates are kept as formatted text, the same strings the calendar icon handlers later
        // parse.
        viewModel.fromDate.observe(this) {
            binding.fromDateTv.setText(it)
        }

        viewModel.toDate.observe(this) {
            binding.toDateTv.setText(it)
        }

        // repeatOnLifecycle(STARTED) cancels collection when the dialog stops and starts a fresh
        // one on each start; only Success changes the UI, and the other states are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.employeeList.collect {
                    when (it) {
                        is NetworkResult.Failure -> {

                        }
                        is NetworkResult.Loading -> {

                        }
                        is NetworkResult.Success -> {
                            setUpEmployeeSpinner(it.data)
                        }
                        is NetworkResult.SuccessMessage -> {

                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.zoneList.collect {
                    when (it) {
                        is NetworkResult.Failure -> {

                        }
                        is NetworkResult.Loading -> {

                        }
                        is NetworkResult.Success -> {
                            setUpZoneSpinner(it.data)
                        }
                        is NetworkResult.SuccessMessage -> {

                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.wardList.collect {
                    when (it) {
                        is NetworkResult.Failure -> {

                        }
                        is NetworkResult.Loading -> {

                        }
                        is NetworkResult.Success -> {
                            setUpWardSpinner(it.data)
                        }
                        is NetworkResult.SuccessMessage -> {

                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.areaList.collect {
                    when (it) {
                        is NetworkResult.Failure -> {

                        }
                        is NetworkResult.Loading -> {

                        }
                        is NetworkResult.Success -> {
                            setUpAreaSpinner(it.data)
                        }
                        is NetworkResult.SuccessMessage -> {

                        }
                    }
                }
            }
        }

        // Not wrapped in repeatOnLifecycle, so this collector stays active from view creation
        // until the view is destroyed.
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

    private fun initClickListeners() {
        binding.calenderIv.setOnClickListener {
            // The stored text is parsed back to local-midnight millis to give the picker its
            // starting day; true marks the from date, and false below marks the to date.
            val date = sdf.parse(viewModel.fromDate.value.toString())
            viewModel.calenderIvClicked(true, date?.time)
        }

        binding.calenderIv1.setOnClickListener {
            val date = sdf.parse(viewModel.toDate.value.toString())
            viewModel.calenderIvClicked(false, date?.time)
        }

        // filterBtnClicked runs before dismiss, while this dialog still holds the shared view
        // model.
        binding.filterBtn.setOnClickListener {
            viewModel.filterBtnClicked()
            dismiss()
        }

        // The adapter item at the clicked position is cast to SpinnerModel; position 0 is the
        // placeholder with id 0, so picking it sends that placeholder to the view model.
        binding.employeeSpinner.setOnItemClickListener { adapterView, _, i, _ ->
            viewModel.employeeSpinnerItemClicked(adapterView.getItemAtPosition(i) as SpinnerModel)
        }

        binding.zoneSpinner.setOnItemClickListener { adapterView, _, i, _ ->
            viewModel.zoneSpinnerItemClicked(adapterView.getItemAtPosition(i) as SpinnerModel)
        }

        binding.wardSpinner.setOnItemClickListener { adapterView, _, i, _ ->
            viewModel.wardSpinnerItemClicked(adapterView.getItemAtPosition(i) as SpinnerModel)
        }

        binding.areaSpinner.setOnItemClickListener { adapterView, _, i, _ ->
            viewModel.areaSpinnerItemClicked(adapterView.getItemAtPosition(i) as SpinnerModel)
        }
    }

    fun showDatePickerDialog(timeInMillis: Long?) {
        // A picker that is already added is dismissed, so only one is on screen.
        if (datePicker != null && datePicker!!.isAdded)
            datePicker!!.dismiss()
        // DateValidatorPointBackward.now() allows only today and earlier days.
        val datePickerConstraint = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())
            .build()
        datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(datePickerConstraint)
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                .setSelection(
                    if (timeInMillis != null) {
                        // The picker reads its selection as UTC midnight, while the stored value
                        // is local midnight, so the zone offset is added. At UTC+05:30, local
                        // midnight of 1 Mar is 28 Feb 18:30 UTC; adding 19,800,000 ms gives 1 Mar
                        // 00:00 UTC, so the picker highlights 1 Mar.
                        timeInMillis + TimeZone.getDefault().getOffset(timeInMillis)
                    } else {
                        // With no earlier date, the picker opens with no day preselected.
                        null
                    }
                )
                .build()

        datePicker!!.addOnPositiveButtonClickListener { selection ->
            // The picker gives UTC midnight; less the zone offset it is local midnight
            val selectedDate: String = sdf.format(selection - TimeZone.getDefault().getOffset(selection))
            viewModel.onDateSelected(selectedDate)
        }

        // The tag lets onResume find this picker again after the dialog is recreated.
        datePicker!!.show(childFragmentManager, "DATE_PICKER")
    }

    /**
     * A null list leaves the current adapter in place; otherwise the list is rebuilt as a
     * placeholder row (id 0) followed by one row per employee, built from userId and userName.
     */
    fun setUpEmployeeSpinner(data: List<EmployeeList>?) {
        if (data != null) {
            val employeeItemList: ArrayList<SpinnerModel> = ArrayList()

            employeeItemList.add(SpinnerModel(0,resources.getString(R.string.select_employee)))
            for (employee in data) {
                employeeItemList.add(SpinnerModel(employee.userId, employee.userName))
            }
            val arrayAdapter = SpinnerAdapter(employeeItemList, R.layout.drop_down_item, requireContext())
            binding.employeeSpinner.setAdapter(arrayAdapter)
            binding.employeeSpinner.setDropDownBackgroundDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.filter_spinner_dropdown_bg, null))
        }
    }

    fun setUpZoneSpinner(data: List<Zone>?) {
        if (data != null) {
            // Lists with fewer than three zones get a fixed drop-down height of 200 pixels; longer
            // lists keep the default height.
            if(data.size < 3) {
                binding.zoneSpinner.dropDownHeight = 200
            }

            val zoneSpinnerList: ArrayList<SpinnerModel> = ArrayList()
            zoneSpinnerList.add(SpinnerModel(0, resources.getString(R.string.select_zone)))
            for (zone in data) {
                zoneSpinnerList.add(SpinnerModel(zone.zoneId, zone.zoneName))
            }
            val zoneSpinnerAdapter =
                SpinnerAdapter(zoneSpinnerList, R.layout.drop_down_item, requireContext())
            binding.zoneSpinner.setAdapter(zoneSpinnerAdapter)
            binding.zoneSpinner.setDropDownBackgroundDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.filter_spinner_dropdown_bg, null))
        }
    }

    fun setUpWardSpinner(data: List<Ward>?) {
        // The ward field is enabled as soon as any result arrives, even a null list.
        binding.apply {
            wardFilterContainer.isEnabled = true
            wardFilterContainer.alpha = 1f
        }
        if (data != null) {
            val wardSpinnerList: ArrayList<SpinnerModel> = ArrayList()
            wardSpinnerList.add(SpinnerModel(0, resources.getString(R.string.select_ward)))
            if (data.isNotEmpty()) {
                binding.apply {
                    wardFilterContainer.isEnabled = true
                    wardFilterContainer.alpha = 1f
                }
            } else {
                // An empty ward list leaves nothing to pick below the zone. Both ward and area are
                // greyed, and the view model's ward and area selections are reset to their id 0
                // placeholders, whose titles then reach the fields through the observers.
                binding.apply {
                    wardFilterContainer.isEnabled = false
                    wardFilterContainer.alpha = 0.3f
                    areaFilterContainer.isEnabled = false
                    areaFilterContainer.alpha = 0.3f
                }
                viewModel.wardSpinnerItemClicked(SpinnerModel(0, resources.getString(R.string.select_ward)))
                viewModel.areaSpinnerItemClicked(SpinnerModel(0, resources.getString(R.string.select_area)))
            }

            // For an empty list, the new adapter holds only the placeholder row.
            for (ward in data) {
                wardSpinnerList.add(SpinnerModel(ward.wardId, ward.wardName))
            }
            val wardSpinnerAdapter =
                SpinnerAdapter(wardSpinnerList, R.layout.drop_down_item, requireContext())
            binding.wardSpinner.setAdapter(wardSpinnerAdapter)
            binding.wardSpinner.setDropDownBackgroundDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.filter_spinner_dropdown_bg, null))
        }
    }

    fun setUpAreaSpinner(data: List<Area>?) {
        if (data != null) {

            val areaSpinnerList: ArrayList<SpinnerModel> = ArrayList()
            areaSpinnerList.add(SpinnerModel(0, resources.getString(R.string.select_area)))

            // Unlike wards, the area adapter is replaced only when areas exist; an empty list
            // keeps the old adapter but greys the field and resets the area selection to its
            // placeholder.
            if (data.isNotEmpty()) {
                binding.apply {
                    areaFilterContainer.isEnabled = true
                    areaFilterContainer.alpha = 1f
                }

                for (area in data) {
                    areaSpinnerList.add(SpinnerModel(area.areaid, area.areaName))
                }
                val areaSpinnerAdapter =
                    SpinnerAdapter(areaSpinnerList, R.layout.drop_down_item, requireContext())
                binding.areaSpinner.setAdapter(areaSpinnerAdapter)
                binding.areaSpinner.setDropDownBackgroundDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.filter_spinner_dropdown_bg, null))
            } else {
                binding.apply {
                    areaFilterContainer.isEnabled = false
                    areaFilterContainer.alpha = 0.3f
                }
                viewModel.areaSpinnerItemClicked(SpinnerModel(0, resources.getString(R.string.select_area)))
            }
        }
    }

    /**
     * Gives the dialog window the RoundedCornersDialog style.
     */
    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onResume() {
        super.onResume()
        // Gravity is cleared before the fixed x and y values below are applied to the window.
        dialog?.window?.setGravity(Gravity.NO_GRAVITY)

        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        if (params != null) {
            // Asks for the soft keyboard to be shown when the window gets focus; x and y shift the
            // dialog window from its default place.
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            params.x = 220
            params.y = -150
            dialog?.window?.attributes = params
        }

        // re-attach the listener to a date picker that survived recreation

        val fragment = childFragmentManager.findFragmentByTag("DATE_PICKER")
        // Listener lambdas are not restored with a recreated picker, so without this a restored
        // picker would pass no selection back.
        if (fragment != null) {
            datePicker = fragment as MaterialDatePicker<Long>
            // Cleared first, so each resume leaves one listener.
            datePicker!!.clearOnPositiveButtonClickListeners()
            // Does the same UTC-to-local conversion as showDatePickerDialog and also logs the
            // result.
            datePicker!!.addOnPositiveButtonClickListener { selection ->
                val selectedDate: String = sdf.format(selection - TimeZone.getDefault().getOffset(selection))
                Log.i("DateSelectionCheck", "showDatePickerDialog: $selectedDate")
                viewModel.onDateSelected(selectedDate)
            }
        }
    }

    companion object {
        const val TAG = "HouseholdFilterDialogFr"
    }
}
