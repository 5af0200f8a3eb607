/*
 * Runs a report filter dialog in which the user picks a from date, a to date, an employee and a
 * type code, then passes them to the parent fragment's ReportsViewModel. On view creation it wires
 * the click and radio listeners, fills both date fields with the current date and bounds the
 * inline pickers, requests the employee list, and collects the result to fill the dropdown. The
 * name-to-id map and name list built from that result are read back when Apply is pressed. Apply
 * converts the dates to server form, sends everything in one ViewModel call and dismisses the
 * dialog.
 */
package com.talnetro.admincmsapp.presentation.dialogs.reports

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.databinding.FromToDateEmpGcTypeFilterLayoutBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.reports.ReportsViewModel
import com.talnetro.admincmsapp.utils.AppUtils
import com.talnetro.admincmsapp.utils.NetworkResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatDialogFragment::class)
class FromToDateEmpGcTypeFilterDialogFragment : Hilt_FromToDateEmpGcTypeFilterDialogFragment(), View.OnClickListener {

    /**
     * Scoped to the parent fragment, so this dialog and the parent share one ReportsViewModel
     * instance; requireParentFragment throws if the dialog has no parent fragment.
     */
    private val viewModel: ReportsViewModel by viewModels({ requireParentFragment() })
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FromToDateEmpGcTypeFilterLayoutBinding
    private lateinit var sessionManager: SessionManager
    /**
     * Maps each employee userName to its userId as text; if two employees share a name, the later
     * one's id wins.
     */
    private var empList: HashMap<String, String> = HashMap()
    private lateinit var nameList: ArrayList<String>

    /**
     * Type code sent on apply; 4 is the value the rb_all_recoed button sets, and it holds until
     * another radio button is checked.
     */
    private var gcType = 4

    companion object {
        const val TAG = "FromToDateEmpGcType"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // dialog adds the returned root itself.
        binding = FromToDateEmpGcTypeFilterLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners come first, then the list request and default dates, then the collector that
        // turns the list result into dropdown entries.
        registerEvents()
        initData()
        subscribeFlows()
    }

    private fun subscribeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, is cancelled below that
            // state, and is launched anew on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.empListData.collect {
                    Log.i(TAG, "subscribeFlows: $it")
                    // Loading and Failure only log, so the dropdown keeps what it last showed; any
                    // other result state is ignored.
                    when (it) {
                        is NetworkResult.Loading -> {
                            Log.i(TAG, "subscribeFlows: Loading...")
                        }
                        is NetworkResult.Failure -> {
                            Log.i(TAG, "subscribeFlows: Failure => ${it.message}")
                        }
                        is NetworkResult.Success -> {
                            Log.i(TAG, "subscribeFlows: Success => ${it.data}")
                            setupEmpSpinner(it.data)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Rebuilds both collections from scratch, so a repeated Success replaces earlier entries
     * instead of appending to them. Example: one employee with userName "A" and userId 7 gives
     * nameList ["Select Employee", "A"] and empList {"A" -> "7"}.
     */
    fun setupEmpSpinner(employeesList: List<EmployeeList>?) {
        nameList = arrayListOf()
        empList = hashMapOf()
        nameList.add("Select Employee")
        for (employee in employeesList!!) {
            empList[employee.userName] = employee.userId.toString()
            nameList.add(employee.userName)
        }

        // Shows the placeholder; the apply branch compares the field text against this same
        // string.
        binding.autoCompleteSelectEmp.setText(nameList[0])

        val adapter = ArrayAdapter(requireContext(), R.layout.drop_down_item, nameList)
        binding.autoCompleteSelectEmp.setAdapter(adapter)
    }

    private fun initData() {

        sessionManager = SessionManager(requireActivity())

        //Load the employee list
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEmpList()
        }

        // Both fields start on the current date, in the display form that getSeverDate later
        // converts.
        val fromDate = AppUtils.getFilterCurrentDateString()
        val toDate = AppUtils.getFilterCurrentDateString()
        binding.fromDate.setText(fromDate)
        binding.toDate.setText(toDate)

        // Each picker allows dates from AppUtils.getMinCurrentYearDate() up to the moment this
        // line runs.
        binding.fromDatepicker.maxDate = Date().time
        binding.fromDatepicker.minDate = AppUtils.getMinCurrentYearDate()!!.time

        binding.toDatepicker.maxDate = Date().time
        binding.toDatepicker.minDate = AppUtils.getMinCurrentYearDate()!!.time

        // Parses the field text back into a Calendar, so the picker opens on the date the field
        // shows; Calendar.MONTH is zero-based, as DatePicker.init expects.
        val mCurrentDateFromDate: Calendar = AppUtils.getFilterCurrentDate(binding.fromDate.text.toString())!!
        var mYearFromDate = mCurrentDateFromDate.get(Calendar.YEAR);
        var mMonthFromDate = mCurrentDateFromDate.get(Calendar.MONTH);
        var mDayFromDate = mCurrentDateFromDate.get(Calendar.DAY_OF_MONTH);

        // The listener fires on every picker change and rewrites the from field, which Apply later
        // reads.
        binding.fromDatepicker.init(mYearFromDate, mMonthFromDate, mDayFromDate) { view,
                                                                                   year,
                                                                                   monthOfYear,
                                                                                   dayOfMonth ->
            updateSelectedDateFromDate(year, monthOfYear, dayOfMonth)
        }

        // Both fields hold the same date at this point, so reading the from field gives the to
        // picker that same starting date.
        val mCurrentDateToDate: Calendar = AppUtils.getFilterCurrentDate(binding.fromDate.text.toString())!!
        var mYearToDate = mCurrentDateToDate.get(Calendar.YEAR);
        var mMonthToDate = mCurrentDateToDate.get(Calendar.MONTH);
        var mDayToDate = mCurrentDateToDate.get(Calendar.DAY_OF_MONTH);

        binding.toDatepicker.init(mYearToDate, mMonthToDate, mDayToDate) { view,
                                                                           year,
                                                                           monthOfYear,
                                                                           dayOfMonth ->
            updateSelectedDateToDate(year, monthOfYear, dayOfMonth)
        }

        binding.autoCompleteSelectEmp.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.filter_spinner_dropdown_bg, null))
    }

    private fun registerEvents() {
        binding.fromDate.setOnClickListener(this)
        binding.toDate.setOnClickListener(this)
        // A View keeps only one click listener, so the lambda set further down replaces this one
        // for the employee field.
        binding.autoCompleteSelectEmp.setOnClickListener(this)
        binding.applyFilter.setOnClickListener(this)


        // Maps the checked button to a code: rb_all_recoed 4, rb_bifurgeted_garbage 1,
        // rb_mixed_garbage 0, rb_not_received_garbage 2, rb_not_specified 3; any other id leaves
        // gcType unchanged.
        binding.rgGcType.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb_all_recoed -> {
                    Log.e(TAG, "registerEvents: rb_all")
                    gcType = 4
                }
                R.id.rb_bifurgeted_garbage -> {
                    Log.e(TAG, "registerEvents: rb_bifurcated_garbage")
                    gcType = 1
                }
                R.id.rb_mixed_garbage -> {
                    Log.e(TAG, "registerEvents: rb_mixed_garbage")
                    gcType = 0
                }
                R.id.rb_not_received_garbage -> {
                    Log.e(TAG, "registerEvents: rb_not_received_garbage")
                    gcType = 2
                }
                R.id.rb_not_specified -> {
                    Log.e(TAG, "registerEvents: rb_not_specified")
                    gcType = 3
                }
            }
        }

        binding.autoCompleteSelectEmp.setOnClickListener {
            binding.autoCompleteSelectEmp.showDropDown()
        }

        // Only logs the chosen entry. For example, position 2 logs empList[nameList[2]]. The
        // employee sent on apply is read from the field text, not from this callback.
        binding.autoCompleteSelectEmp.setOnItemClickListener { parent, view, position, id ->
            if (position == 0) Log.e(
                TAG,
                "registerEvents: Position is Zero!"
            ) else Log.e(TAG, "registerEvents: ${empList[nameList[position]]}")
        }
    }

    /**
     * For the date fields, if either picker is open, tapping closes both; otherwise only the
     * tapped field's picker opens. So tapping To while the From picker is open just closes it.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.from_date -> {
                Log.e(TAG, "onClick: fromDate")
                if (binding.toDatepicker.visibility == View.VISIBLE || binding.fromDatepicker.visibility == View.VISIBLE) {
                    binding.toDatepicker.visibility = View.GONE
                    binding.fromDatepicker.visibility = View.GONE
                } else {
                    binding.fromDatepicker.visibility = View.VISIBLE
                }
            }
            R.id.to_date -> {
                Log.e(TAG, "onClick: toDate")
                if (binding.toDatepicker.visibility == View.VISIBLE || binding.fromDatepicker.visibility == View.VISIBLE) {
                    binding.toDatepicker.visibility = View.GONE
                    binding.fromDatepicker.visibility = View.GONE
                } else {
                    binding.toDatepicker.visibility = View.VISIBLE
                }
            }
            R.id.select_emp -> {
                Log.e(TAG, "onClick: selectEmp")
                if (binding.toDatepicker.visibility == View.VISIBLE || binding.fromDatepicker.visibility == View.VISIBLE) {
                    binding.toDatepicker.visibility = View.GONE
                    binding.fromDatepicker.visibility = View.GONE
                }
            }
            R.id.apply_filter -> {
                var empId = binding.autoCompleteSelectEmp.text.toString()

                // Must equal the placeholder added in setupEmpSpinner; no selection is sent as
                // "-1", otherwise the shown name is looked up for its userId. A name not in the
                // list (or any name before it has loaded) is sent as "-1" too.
                if (empId == "Select Employee") {
                    empId = "-1"
                } else {
                    empId = empList[empId] ?: "-1"
                }

                // Both display strings go through AppUtils.getSeverDate to get the form passed to
                // the ViewModel.
                var fromdate = AppUtils.getSeverDate(binding.fromDate.text.toString())
                var todate = AppUtils.getSeverDate(binding.toDate.text.toString())

                // The type code is sent as text. Dismissal comes after the call, and the parent
                // sees the new filter through the shared ViewModel.
                viewModel.onFromToDateEmpGcTypeFilterApplied(fromdate,todate,empId,gcType.toString())
                dismiss()
            }
        }
    }


    /**
     * Formats the picked date with R.string.dateFormat using the arguments day, month and year in
     * that order; the month arrives zero-based, so index 2 with day 5 is passed as "5", "3".
     */
    private fun updateSelectedDateFromDate(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ) {
        binding.fromDate.setText(
            getString(
                R.string.dateFormat,
                dayOfMonth.toString(),
                (monthOfYear + 1).toString(),
                year.toString()
            )
        )
    }

    /**
     * Does the same for the to field and is called only by the to picker's listener.
     */
    private fun updateSelectedDateToDate(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ) {
        binding.toDate.setText(
            getString(
                R.string.dateFormat,
                dayOfMonth.toString(),
                (monthOfYear + 1).toString(),
                year.toString()
            )
        )
    }
}
