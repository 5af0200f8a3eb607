/*
 * Shows a dialog for picking a from date, a to date and one employee, then passes the choice to
 * the ReportsViewModel it shares with its parent fragment. When the view is created, the click
 * handlers are set, the employee fetch is started, the date fields and pickers are set to today,
 * and then the employee result flow is collected. Each successful result rebuilds the dropdown and
 * the name-to-id map that the apply button reads later. Applying sends the converted dates and the
 * chosen id to the view model, or shows a warning when no employee is chosen, and closes the
 * dialog in both cases.
 */
package com.talnetro.admincmsapp.presentation.dialogs.reports

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.databinding.FromToDateEmpFilterLayoutBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.reports.ReportsViewModel
import com.talnetro.admincmsapp.utils.AppUtils
import com.talnetro.admincmsapp.utils.CustomToast
import com.talnetro.admincmsapp.utils.NetworkResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class FromToDateEmpFilterDialogFragment : Hilt_FromToDateEmpFilterDialogFragment(), View.OnClickListener {
    lateinit var binding: FromToDateEmpFilterLayoutBinding
    private var sessionManager: SessionManager? = null
    /**
     * Maps each employee's userName to their userId as text. It is replaced, not merged, on each
     * load, and with duplicate names the last userId wins.
     */
    private var empList: HashMap<String, String> = HashMap()
    /**
     * Holds the dropdown entries in display order: the placeholder first, then every userName,
     * duplicates included. It is assigned only in setupEmpSpinner.
     */
    private lateinit var nameList: ArrayList<String>
    /**
     * Scoped to the parent fragment, so this dialog and that fragment share one ReportsViewModel
     * instance. requireParentFragment throws IllegalStateException if the dialog is not shown as a
     * child fragment.
     */
    val viewModel: ReportsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent container, so the dialog window supplies the root.
        binding = FromToDateEmpFilterLayoutBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three steps use binding, which onCreateView has already set by this point.
        registerEvents()
        initData()
        subscribeFlows()
    }

    /**
     * @implNote Employees List Data
     */
    private fun subscribeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view lifecycle drops below STARTED and relaunched
            // when it returns, so the views are not touched while the dialog is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.empListData
                    .collect { result ->
                        when (result) {
                            is NetworkResult.Loading -> {
                                //show progress while the employee list loads
                                Log.i(TAG, "subscribeFlows: Loading...")
                                binding.pbEmpList.visibility = View.VISIBLE
                            }

                            is NetworkResult.Success -> {
                                // Rebuilds the map and the dropdown and resets the field to the
                                // placeholder, which discards any earlier pick.
                                setupEmpSpinner(result.data)
                                binding.pbEmpList.visibility = View.GONE
                            }
                            is NetworkResult.Failure -> {
                                // On failure only the progress bar is hidden. If no list ever
                                // loaded, the map stays empty and apply always shows the warning.
                                Log.i(TAG, "subscribeFlows: Failure => ${result.message}")
                                binding.pbEmpList.visibility = View.GONE
                            }
                            else -> {}
                        }
                    }

            }
        }
    }

    private fun initData() {
        sessionManager = SessionManager(requireActivity())

        //API Call
        viewLifecycleOwner.lifecycleScope.launch {
            // The result does not come back from this call. It arrives through empListData, which
            // subscribeFlows collects.
            viewModel.getEmpList()
        }

        // The pickers below are initialised by parsing this text back with getFilterCurrentDate,
        // so both helpers must agree on the format.
        binding.fromDate.setText(AppUtils.getFilterCurrentDateString())
        binding.toDate.setText(AppUtils.getFilterCurrentDateString())

        //Set date range
        binding.fromDatepicker.maxDate = Date().time
        // Both pickers accept only dates from getMinCurrentYearDate up to now. A null from that
        // helper throws here.
        binding.fromDatepicker.minDate = AppUtils.getMinCurrentYearDate()!!.time
        binding.toDatepicker.maxDate = Date().time
        binding.toDatepicker.minDate = AppUtils.getMinCurrentYearDate()!!.time

        //init date pickers with current date
        val fromCalendar = AppUtils.getFilterCurrentDate(binding.fromDate.text.toString())
        binding.fromDatepicker.init(
            fromCalendar!!.get(Calendar.YEAR),
            fromCalendar.get(Calendar.MONTH),
            fromCalendar.get(Calendar.DATE)
        ) { view, year, monthOfYear, dayOfMonth ->
            updateSelectedDateFromDate(year, monthOfYear, dayOfMonth)
        }
        // This reads the fromDate text, which holds the same value as toDate at this point, so the
        // to picker also opens on today.
        val toCalendar = AppUtils.getFilterCurrentDate(binding.fromDate.text.toString())
        binding.toDatepicker.init(
            toCalendar!!.get(Calendar.YEAR),
            toCalendar.get(Calendar.MONTH),
            toCalendar.get(Calendar.DATE)
        ) { view, year, monthOfYear, dayOfMonth ->
            updateSelectedDateToDate(year, monthOfYear, dayOfMonth)
        }

        //set dropdown background
        binding.selectEmp.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.filter_spinner_dropdown_bg,
                null
            )
        )

    }

    /**
     * DatePicker months count from 0, hence the +1. Picking the 5th day of the first month passes
     * monthOfYear 0 and dayOfMonth 5, so dateFormat receives "5", "1" and the year, in that
     * argument order.
     */
    private fun updateSelectedDateFromDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        binding.fromDate.setText(
            getString(
                R.string.dateFormat,
                dayOfMonth.toString(),
                (monthOfYear + 1).toString(),
                year.toString()
            )
        )
    }

    private fun updateSelectedDateToDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        binding.toDate.setText(
            getString(
                R.string.dateFormat,
                dayOfMonth.toString(),
                (monthOfYear + 1).toString(),
                year.toString()
            )
        )
    }

    private fun registerEvents() {
        binding.fromDate.setOnClickListener(this)
        binding.toDate.setOnClickListener(this)
        binding.selectEmp.setOnClickListener(this)
        binding.applyFilter.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.fromDate -> {
                // Tapping a date field while either picker is open closes both. Only when both are
                // closed does it open its own picker, so switching from one picker to the other
                // takes two taps.
                if (binding.toDatepicker.isVisible || binding.fromDatepicker.isVisible) {
                    binding.toDatepicker.visibility = View.GONE
                    binding.fromDatepicker.visibility = View.GONE
                } else {
                    binding.fromDatepicker.visibility = View.VISIBLE
                }
            }

            binding.toDate -> {
                if (binding.toDatepicker.isVisible || binding.fromDatepicker.isVisible) {
                    binding.toDatepicker.visibility = View.GONE
                    binding.fromDatepicker.visibility = View.GONE
                } else {
                    binding.toDatepicker.visibility = View.VISIBLE
                }
            }

            binding.selectEmp -> {
                binding.selectEmp.showDropDown()
            }

            binding.applyFilter -> {
                val empName = binding.selectEmp.text.toString()

                // "-1" marks the placeholder entry, meaning no employee was chosen. So does a name
                // that is not in the list, or any name before the list has loaded.
                val selectedEmpId = if (empName == getString(R.string.select_employee)) {
                    "-1"
                } else {
                    empList[empName] ?: "-1"

                }

                // The display text is converted with getSeverDate only here. The two dates are
                // never compared, so a from date later than the to date is passed on unchanged.
                val selectedFromDate = AppUtils.getSeverDate(binding.fromDate.text.toString())
                val selectedToDate = AppUtils.getSeverDate(binding.toDate.text.toString())
                if (selectedEmpId != "-1") {
                    viewModel.onFromToDateEmpFilterApplied(selectedFromDate, selectedToDate,
                        selectedEmpId)
                } else {
                    CustomToast.showWarningToast(requireContext(), getString(R.string.select_emp))
                }
                // Runs after either branch, so the dialog also closes after the warning, and the
                // user must reopen it to choose again.
                dismiss()
            }
        }
    }

    /**
     * Requires a non-null list, since the !! throws otherwise. An empty list leaves only the
     * placeholder, so applying then always shows the warning.
     */
    fun setupEmpSpinner(employeesList: List<EmployeeList>?) {

        nameList = ArrayList()
        empList = HashMap()

        nameList.add(getString(R.string.select_employee))

        for (employee in employeesList!!) {
            empList[employee.userName] = employee.userId.toString()
            nameList.add(employee.userName)
        }

        // Shows the placeholder, which the apply handler treats as no selection until the user
        // picks a name.
        binding.selectEmp.setText(nameList[0])

        val arrayAdapterEmp = ArrayAdapter(
            requireContext(),
            R.layout.drop_down_item,
            nameList
        )

        binding.selectEmp.setAdapter(arrayAdapterEmp)

    }

    companion object {
        const val TAG = "FromToDateEmpFilter"

    }

}
