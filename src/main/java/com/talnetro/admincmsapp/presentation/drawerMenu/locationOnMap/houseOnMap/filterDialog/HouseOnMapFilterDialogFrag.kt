/*
 * Shows a bottom-sheet dialog for filtering houses on the map and keeps every choice in a
 * HouseOnMapFilterViewModel shared with the parent fragment, so choices survive the dialog being
 * closed and reopened. onViewCreated wires the listeners, the search view and the radio buttons,
 * then starts lifecycle-bound collectors that fill the spinners and an observer that restores the
 * radio and field state from filterType. Choices flow one way into the view model as spinner ids,
 * a radio index, a date string and a search query. The filter button commits them with
 * filterBtnClicked and dismisses the dialog. The four radio buttons sit in two RadioGroups but act
 * as one choice of filter type 0 to 3, so each tap clears the other group.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.Area
import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.data.entity.response.ItemType
import com.talnetro.admincmsapp.data.entity.response.Ward
import com.talnetro.admincmsapp.databinding.FragmentHouseOnMapFilterDialogBinding
import com.talnetro.admincmsapp.utils.SpinnerAdapter
import com.talnetro.admincmsapp.utils.SpinnerModel
import com.talnetro.admincmsapp.utils.setTextColor
import com.talnetro.admincmsapp.utils.setTypeFace
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * The annotation argument names the real superclass: Hilt generates
 * Hilt_HouseOnMapFilterDialogFrag extending BottomSheetDialogFragment, so this class is a bottom
 * sheet that can receive injected members.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class HouseOnMapFilterDialogFrag : Hilt_HouseOnMapFilterDialogFrag() {

    /**
     * Set in onCreateView and read through binding.
     */
    private var _binding: FragmentHouseOnMapFilterDialogBinding? = null
    /**
     * Non-null accessor; it throws NullPointerException if read before onCreateView has assigned
     * _binding.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the parent fragment through ownerProducer, so the parent and this dialog share one
     * instance and the dialog's state outlives it; requireParentFragment throws unless the dialog
     * was shown from a fragment's childFragmentManager.
     */
    internal val viewModel: HouseOnMapFilterViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The last picker built here or recovered in onResume, kept so that a second tap can dismiss
     * the earlier one first.
     */
    private var datePicker : MaterialDatePicker<Long>? = null

    /**
     * Same pattern as the text stored in selectedDate; used by the listener reattached in
     * onResume, while showDatePickerDialog builds its own formatter with the identical pattern.
     */
    private @SuppressLint("SimpleDateFormat")
    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without the container.
        _binding = FragmentHouseOnMapFilterDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The area input starts disabled and faded; setUpAreaSpinner enables it once an area list
     * arrives.
     */
    private fun init(){
        binding.selectAreaTextInput.isEnabled = false
        binding. selectAreaTextInput.alpha = 0.3f
        initClickListeners()
        initSearchView()
        initRadioGroup()
        subscribeDataStreams()
    }

    /**
     * Maps the buttons to filter types: allRadioBtn is 0, allWithScanHouseRadioBtn is 1,
     * onlyScannedHouseRadioBtn is 2 and onlyNotScannedHouseRadioBtn is 3. allRadioBtn and
     * onlyScannedHouseRadioBtn sit in radioGroup1 and the other two in radioGroup2, so each
     * listener clears the opposite group by hand. For example, with type 2 checked, a tap on
     * allWithScanHouseRadioBtn clears radioGroup1 and sends 1.
     */
    private fun initRadioGroup() {

        binding.allRadioBtn.setOnClickListener {
            viewModel.filterRadioBtnClicked(0)

            // Right after a tap the tapped button is checked, so this test normally passes and
            // radioGroup2 is cleared.
            if (binding.allRadioBtn.isChecked || binding.onlyScannedHouseRadioBtn.isChecked){
                uncheckRadioBtn(
                    binding.allWithScanHouseRadioBtn,
                    binding.onlyNotScannedHouseRadioBtn,
                    binding.radioGroup2
                )
            }

        }

        binding.onlyScannedHouseRadioBtn.setOnClickListener {

            if (binding.allRadioBtn.isChecked || binding.onlyScannedHouseRadioBtn.isChecked){
                uncheckRadioBtn(
                    binding.allWithScanHouseRadioBtn,
                    binding.onlyNotScannedHouseRadioBtn,
                    binding.radioGroup2
                )
            }

            viewModel.filterRadioBtnClicked(2)

        }

        // Mirror of the first pair: tapping a radioGroup2 button clears radioGroup1.
        binding.allWithScanHouseRadioBtn.setOnClickListener {

            if (binding.allWithScanHouseRadioBtn.isChecked || binding.onlyNotScannedHouseRadioBtn.isChecked){
                uncheckRadioBtn(
                    binding.allRadioBtn,
                    binding.onlyScannedHouseRadioBtn,
                    binding.radioGroup1
                )
            }

            viewModel.filterRadioBtnClicked(1)

        }

        binding.onlyNotScannedHouseRadioBtn.setOnClickListener {

            if (binding.allWithScanHouseRadioBtn.isChecked || binding.onlyNotScannedHouseRadioBtn.isChecked){
                uncheckRadioBtn(
                    binding.allRadioBtn,
                    binding.onlyScannedHouseRadioBtn,
                    binding.radioGroup1
                )
            }
            viewModel.filterRadioBtnClicked(3)

        }

    }

    /**
     * Clears the group only when one of its two buttons is checked, so an already-empty group is
     * left untouched.
     */
    private fun uncheckRadioBtn(radioBtn1: RadioButton, radioBtn2: RadioButton, group: RadioGroup) {
        if (radioBtn1.isChecked || radioBtn2.isChecked) {
            group.clearCheck()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun subscribeDataStreams() {

        // Each stream gets its own coroutine because collecting suspends. repeatOnLifecycle stops
        // the collection when the view drops below STARTED and starts it again on return, so a
        // collector may run more than once per dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectPropertyTypeList()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectGarbageTypeList()
            }
        }

        // Turns the stored filter type into field availability: only type 2 enables the employee
        // and date inputs, types 1 and 2 enable segregation, and types 0 and 3 disable all three.
        // Each branch also re-checks its radio button and clears the other group, which restores
        // the radios when the dialog is reopened over the shared view model. For example,
        // reopening with type 3 checks onlyNotScannedHouseRadioBtn and clears radioGroup1.
        viewModel.filterType.observe(this@HouseOnMapFilterDialogFrag){
            when(it){

                0 -> {
                    binding.selectEmployeeTextInput.alpha = 0.3f
                    binding.selectEmployeeTextInput.isEnabled = false

                    binding.calenderIv.isEnabled = false
                    binding.dateConstraint.alpha = 0.5f

                    binding.selectSegregationTextInput.isEnabled = false
                    binding.selectSegregationTextInput.alpha = 0.3f
                    // Sets the button only when it is not already checked.
                    if (!binding.allRadioBtn.isChecked) {
                        binding.allRadioBtn.isChecked = true
                    }
                    if (binding.allRadioBtn.isChecked || binding.onlyScannedHouseRadioBtn.isChecked){
                        uncheckRadioBtn(
                            binding.allWithScanHouseRadioBtn,
                            binding.onlyNotScannedHouseRadioBtn,
                            binding.radioGroup2
                        )
                    }
                }

                1 -> {
                    binding.selectEmployeeTextInput.alpha = 0.3f
                    binding.selectEmployeeTextInput.isEnabled = false

                    binding.calenderIv.isEnabled = false
                    binding.dateConstraint.alpha = 0.5f

                    binding.selectSegregationTextInput.isEnabled = true
                    binding.selectSegregationTextInput.alpha = 1f
                    if (!binding.allWithScanHouseRadioBtn.isChecked) {
                        binding.allWithScanHouseRadioBtn.isChecked = true
                    }
                    if (binding.allWithScanHouseRadioBtn.isChecked || binding.onlyNotScannedHouseRadioBtn.isChecked){
                        uncheckRadioBtn(
                            binding.allRadioBtn,
                            binding.onlyScannedHouseRadioBtn,
                            binding.radioGroup1
                        )
                    }
                }

                2 -> {

                    // Type 2 is the only branch that enables the calendar icon and employee input.
                    binding.dateConstraint.alpha = 1f
                    binding.selectEmployeeTextInput.alpha = 1f

                    binding.calenderIv.isEnabled = true
                    binding.selectEmployeeTextInput.isEnabled = true

                    binding.selectSegregationTextInput.isEnabled = true
                    binding.selectSegregationTextInput.alpha = 1f

                    if (!binding.onlyScannedHouseRadioBtn.isChecked) {
                        binding.onlyScannedHouseRadioBtn.isChecked = true
                    }

                    if (binding.allRadioBtn.isChecked || binding.onlyScannedHouseRadioBtn.isChecked){
                        uncheckRadioBtn(
                            binding.allWithScanHouseRadioBtn,
                            binding.onlyNotScannedHouseRadioBtn,
                            binding.radioGroup2
                        )
                    }

                }

                3 -> {
                    binding.selectEmployeeTextInput.alpha = 0.3f
                    binding.selectEmployeeTextInput.isEnabled = false

                    binding.calenderIv.isEnabled = false
                    binding.dateConstraint.alpha = 0.5f

                    binding.selectSegregationTextInput.isEnabled = false
                    binding.selectSegregationTextInput.alpha = 0.3f

                    if (!binding.onlyNotScannedHouseRadioBtn.isChecked) {
                        binding.onlyNotScannedHouseRadioBtn.isChecked = true
                    }

                    if (binding.allWithScanHouseRadioBtn.isChecked || binding.onlyNotScannedHouseRadioBtn.isChecked){
                        uncheckRadioBtn(
                            binding.allRadioBtn,
                            binding.onlyScannedHouseRadioBtn,
                            binding.radioGroup1
                        )
                    }
                }

            }
        }

        // Every change to selectedDate, including one from the picker, is written into fromDateTv.
        viewModel.selectedDate.observe(this@HouseOnMapFilterDialogFrag) {
            binding.fromDateTv.setText(it)
        }

        // The helper collectors receive this fragment itself; each runs in its own lifecycle-bound
        // coroutine like the streams above.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                WardListCollector(this@HouseOnMapFilterDialogFrag).collectWardList()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectAreaList()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                EmployeeListCollector(this@HouseOnMapFilterDialogFrag).collectEmployeeList()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                UserTypeCollector(this@HouseOnMapFilterDialogFrag).collectUserType()
            }
        }

    }

    private fun initClickListeners() {


        // Disabled for types 0, 1 and 3 through calenderIv.isEnabled in the filterType observer.
        binding.calenderIv.setOnClickListener {
            showDatePickerDialog()
        }
        // Spinner, radio, date and search choices are already stored in the view model, so this
        // step only commits them and closes the dialog.
        binding.filterBtn.setOnClickListener {
            viewModel.filterBtnClicked()
            dismiss()
        }

        // The row's title is written back as the field text, and the id the adapter reports for
        // that row, not its position, goes to the view model.
        binding.employeeSpinner.setOnItemClickListener { parent, _, position, id ->
            val item: SpinnerModel = parent.getItemAtPosition(position) as SpinnerModel
            binding.employeeSpinner.setText(item.title)
            viewModel.employeeSpinnerItemClicked(id)
        }
        binding.wardSpinner.setOnItemClickListener { parent, _, position, id ->
            val item: SpinnerModel = parent.getItemAtPosition(position) as SpinnerModel
            binding.wardSpinner.setText(item.title)
            viewModel.wardSpinnerItemClicked(id)
        }
        binding.areaSpinner.setOnItemClickListener { parent, _, position, id ->
            val item: SpinnerModel = parent.getItemAtPosition(position) as SpinnerModel
            binding.areaSpinner.setText(item.title)
            viewModel.areaSpinnerItemClicked(id)
        }
        binding.propertyTypeSpinner.setOnItemClickListener { parent, _, position, id ->
            val item: SpinnerModel = parent.getItemAtPosition(position) as SpinnerModel
            binding.propertyTypeSpinner.setText(item.title)
            viewModel.propertyTypeSpinnerItemClicked(id)
        }
        binding.segregationSpinner.setOnItemClickListener { parent, _, position, id ->
            val item: SpinnerModel = parent.getItemAtPosition(position) as SpinnerModel
            binding.segregationSpinner.setText(item.title)
            viewModel.segregationSpinnerItemClicked(id)
        }
    }

    /**
     * Opens a Material date picker preselected with the stored date, limited to past dates, and
     * writes the chosen day back as text.
     */
    private fun showDatePickerDialog() {

        val currentDateString: String = viewModel.selectedDate.value.toString()
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        // The stored text has to match this pattern for parse to return a date.
        val date = simpleDateFormat.parse(currentDateString)
        // Local midnight in epoch millis. In a UTC+5:30 zone this is 18:30 UTC of the previous
        // day, and adding the 19,800,000 ms offset below moves it to UTC midnight of the intended
        // day.
        val currentDateLong: Long? = date?.time

        // Closes a picker left open by an earlier tap, so two pickers never stack under the same
        // tag.
        datePicker?.let {
            if(it.isAdded) it.dismiss()
        }

        // DateValidatorPointBackward.now() allows today and earlier days only.
        val constraint = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build()
        // The picker works in UTC, so shift the local date by the zone offset before preselecting it
        datePicker = MaterialDatePicker.Builder
            .datePicker().setCalendarConstraints(constraint).setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR).setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
            .setSelection(currentDateLong?.plus(TimeZone.getDefault().getOffset(currentDateLong)))
            .build()

        datePicker?.addOnPositiveButtonClickListener {
            // The picker gives UTC midnight; less the zone offset it is local midnight
            val selectedDate = simpleDateFormat.format(it - TimeZone.getDefault().getOffset(it))
            Log.i("DateSelectionCheck", "showDatePickerDialog: $selectedDate")
            // Setting the value triggers the selectedDate observer, which updates fromDateTv.
            viewModel.selectedDate.value = selectedDate
        }
        // The tag lets onResume find this picker again after the fragment is recreated.
        datePicker?.show(childFragmentManager, "DATE_PICKER")
    }

    /**
     * A picker restored by childFragmentManager after recreation comes back without its listeners,
     * because lambdas are not saved with fragment state; this reattaches the same UTC-to-local
     * conversion.
     */
    override fun onResume() {
        super.onResume()
        val fragment = childFragmentManager.findFragmentByTag("DATE_PICKER")
        if (fragment != null){
            // Unchecked cast; the only fragment added under this tag is a
            // MaterialDatePicker<Long>.
            datePicker = fragment as MaterialDatePicker<Long>?
            // Cleared first, so each resume leaves one listener.
            datePicker?.clearOnPositiveButtonClickListeners()
            datePicker?.addOnPositiveButtonClickListener {
                val selectedDate = sdf.format(it - TimeZone.getDefault().getOffset(it))
                Log.i("DateSelectionCheck", "showDatePickerDialog: $selectedDate")
                viewModel.selectedDate.value = selectedDate
            }
        }
    }


    /**
     * Styles the search field, restores the stored query and forwards each edit to the view model.
     */
    private fun initSearchView() {
        val searchView = binding.searchView
        searchView.setTextColor(resources.getColor(R.color.date_text_color_green, null))
        ResourcesCompat.getFont(requireContext(), R.font.nunito_sans_regular)?.let {
            searchView.setTypeFace(it)
        }

        // The stored query is restored before the listener is attached, so restoring it does not
        // send the same text back through updateSearchQuery.
        val initialQuery = viewModel.searchQuery.value
        if (initialQuery.isNotEmpty()) {
            // false sets the text without submitting it.
            binding.searchView.setQuery(initialQuery, false)
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit does nothing extra because every keystroke has already reached the view
                // model; returning false leaves SearchView's default handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null becomes an empty string and the text is trimmed, so "  abc " is stored as
                // "abc".
                viewModel.updateSearchQuery((newText ?: "").trim())
                return false
            }
        })
    }

    /**
     * Builds the property list with a placeholder row of id 0 first, then every item whose id and
     * name are both non-null. A null or empty list hides the whole property input instead.
     */
    internal fun setUpPropertyTypeSpinner(data: List<ItemType>?) {

        if (!data.isNullOrEmpty()){
            val spinnerList: MutableList<SpinnerModel> = ArrayList()
            val title = resources.getString(R.string.select_property_type)

            spinnerList.add(SpinnerModel(0, title))

            for (list in data) {

                val key = list.id
                val value = list.name

                if (key != null && value != null){
                    spinnerList.add(SpinnerModel(key, value))
                }
            }
            val spinnerAdapter = SpinnerAdapter(
                spinnerList,
                R.layout.small_text_drop_down_item,
                requireContext()
            )
            binding.propertyTypeSpinner.setAdapter(spinnerAdapter)
            binding.propertyTypeSpinner.setDropDownBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.filter_spinner_dropdown_bg,
                    null
                )
            )
        }else{
            binding.selectPropertyTextInput.visibility = View.GONE
        }

    }

    /**
     * Unlike the other spinners, this one has no placeholder row. A null list leaves the current
     * adapter in place, while an empty list installs an empty adapter.
     */
    internal fun setUpGarbageTypeSpinner(data: List<ItemType>?) {

        if (data != null) {
            val spinnerList: MutableList<SpinnerModel> = ArrayList()

            for (list in data) {

                val key = list.id
                val value = list.name

                if (key != null && value != null){
                    spinnerList.add(SpinnerModel(key, value))
                }
            }

            val spinnerAdapter = SpinnerAdapter(
                spinnerList,
                R.layout.small_text_drop_down_item,
                requireContext()
            )
            binding.segregationSpinner.setAdapter(spinnerAdapter)
            binding.segregationSpinner.setDropDownBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.filter_spinner_dropdown_bg,
                    null
                )
            )
        }
    }

    /**
     * Placeholder of id 0 first, then each employee added as is, without null filtering.
     */
    internal fun setUpEmployeeSpinner(data: List<EmployeeList>?) {

        if (data != null){
            val spinnerList: MutableList<SpinnerModel> = ArrayList()
            val title = resources.getString(R.string.select_employee)

            spinnerList.add(SpinnerModel(0, title))

            for (list in data) {

                val key = list.userId
                val value = list.userName
                spinnerList.add(SpinnerModel(key, value))

            }
            val spinnerAdapter = SpinnerAdapter(
                spinnerList,
                R.layout.small_text_drop_down_item,
                requireContext()
            )
            binding.employeeSpinner.setAdapter(spinnerAdapter)
            binding.employeeSpinner.setDropDownBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.filter_spinner_dropdown_bg,
                    null
                )
            )
        }
    }

    /**
     * Same shape as the employee spinner: placeholder of id 0, then every ward.
     */
    internal fun setUpWardSpinner(data: List<Ward>?) {

        if (data != null) {
            val spinnerList: MutableList<SpinnerModel> = ArrayList()
            val title = resources.getString(R.string.select_ward)

            spinnerList.add(SpinnerModel(0, title))

            for (list in data) {

                val key = list.wardId
                val value = list.wardName

                spinnerList.add(SpinnerModel(key, value))
            }

            val spinnerAdapter = SpinnerAdapter(
                spinnerList,
                R.layout.small_text_drop_down_item,
                requireContext()
            )
            binding.wardSpinner.setAdapter(spinnerAdapter)
            binding.wardSpinner.setDropDownBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.filter_spinner_dropdown_bg,
                    null
                )
            )
        }
    }

    /**
     * Enables the area input whenever this runs. A null list leaves it enabled with its previous
     * adapter.
     */
    internal fun setUpAreaSpinner(data: List<Area>?) {

        binding.selectAreaTextInput.isEnabled = true
        binding. selectAreaTextInput.alpha = 1f

        if (data != null) {
            val spinnerList: MutableList<SpinnerModel> = ArrayList()
            val title = resources.getString(R.string.select_area)

            spinnerList.add(SpinnerModel(0, title))

            if (data.isNotEmpty()){
                for (list in data) {

                    val key = list.areaid
                    val value = list.areaName
                    spinnerList.add(SpinnerModel(key, value))
                }

                val spinnerAdapter = SpinnerAdapter(
                    spinnerList,
                    R.layout.small_text_drop_down_item,
                    requireContext()
                )
                binding.areaSpinner.setAdapter(spinnerAdapter)
                binding.areaSpinner.setDropDownBackgroundDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.filter_spinner_dropdown_bg,
                        null
                    )
                )
            }else{
                // An empty list disables the input again and sends 0 to the view model, the same
                // id the placeholder row uses. The placeholder list built above is not installed
                // in this case.
                binding.selectAreaTextInput.isEnabled = false
                binding.selectAreaTextInput.alpha = 0.3f
                viewModel.areaSpinnerItemClicked(0)
            }

        }
    }

}
