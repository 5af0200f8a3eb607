/*
 * Lets the user pick a from and to date for reports and passes them to the reports view model.
 * Both date fields start at today's date. Each field has an inline picker bounded by
 * AppUtils.getMinCurrentYearDate and the current time, and changing a picker rewrites its field.
 * Tapping a field toggles the pickers, and the apply button converts both texts with
 * AppUtils.getSeverDate, forwards them and dismisses the dialog.
 */
package com.talnetro.admincmsapp.presentation.dialogs.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.databinding.DateFilterLayoutBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.reports.ReportsViewModel
import com.talnetro.admincmsapp.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint(DialogFragment::class)
class DateFilterDialogFragment : Hilt_DateFilterDialogFragment(), View.OnClickListener {

    private lateinit var binding: DateFilterLayoutBinding
    /**
     * Scoped to the parent fragment, so the applied dates reach the same ReportsViewModel instance
     * the parent uses; requireParentFragment throws if the dialog is not shown from a fragment.
     */
    private val viewModel: ReportsViewModel by viewModels(ownerProducer = ::requireParentFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        registerEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DateFilterLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun initData() {

        binding.apply {
            fromDate.setText(AppUtils.getFilterCurrentDateString())
            toDate.setText(AppUtils.getFilterCurrentDateString())
            fromDatepicker.maxDate = Date().time
            // The !! throws if AppUtils.getMinCurrentYearDate returns null; both pickers share one
            // window ending at the moment the dialog is built.
            fromDatepicker.minDate = AppUtils.getMinCurrentYearDate()!!.time
            toDatepicker.maxDate = Date().time
            toDatepicker.minDate = AppUtils.getMinCurrentYearDate()!!.time
        }


        // Parses the text just written, so the picker opens on the day shown in the field; the !!
        // throws if the text cannot be parsed.
        var calendar = AppUtils.getFilterCurrentDate(binding.fromDate.text.toString())!!
        var mDay = calendar.get(Calendar.DAY_OF_MONTH)
        var mMonth = calendar.get(Calendar.MONTH)
        var mYear = calendar.get(Calendar.YEAR)
        binding.fromDatepicker.init(mYear, mMonth, mDay) { view, year, monthOfYear, dayOfMonth ->
            updateSelectedDateFromDate(year, monthOfYear, dayOfMonth)
        }


        // Reads fromDate again; both fields were just given the same string, so the to-picker also
        // opens on today.
        calendar = AppUtils.getFilterCurrentDate(binding.fromDate.text.toString())!!
        mDay = calendar.get(Calendar.DAY_OF_MONTH)
        mMonth = calendar.get(Calendar.MONTH)
        mYear = calendar.get(Calendar.YEAR)

        binding.toDatepicker.init(mYear, mMonth, mDay) { view, year, monthOfYear, dayOfMonth ->
            updateSelectedDateToDate(year, monthOfYear, dayOfMonth)
        }
    }

    private fun registerEvents() {
        binding.fromDate.setOnClickListener(this)
        binding.toDate.setOnClickListener(this)

        binding.btnApplyFilter.setOnClickListener(this)
    }

    /**
     * DatePicker months are zero-based, so month + 1 gives the calendar number: a March pick
     * arrives as 2 and is written as "3", passed to R.string.dateFormat in day, month, year order.
     */
    private fun updateSelectedDateFromDate(year: Int, month: Int, day: Int) {
        binding.fromDate.setText(
            getString(
                R.string.dateFormat,
                day.toString(),
                (month + 1).toString(),
                year.toString()
            )
        )
    }

    private fun updateSelectedDateToDate(year: Int, month: Int, day: Int) {
        binding.toDate.setText(
            getString(
                R.string.dateFormat,
                day.toString(),
                (month + 1).toString(),
                year.toString()
            )
        )
    }

    /**
     * Tapping a field while either picker is open closes both; otherwise only that field's picker
     * opens, so these taps show at most one picker.
     */
    override fun onClick(view: View?) {

        if (view == binding.fromDate) {
            if (binding.toDatepicker.visibility == View.VISIBLE ||
                binding.fromDatepicker.visibility == View.VISIBLE
            ) {
                binding.toDatepicker.visibility = View.GONE
                binding.fromDatepicker.visibility = View.GONE
            } else {
                binding.fromDatepicker.visibility = View.VISIBLE
            }
        } else if (view == binding.toDate) {
            if (binding.toDatepicker.visibility == View.VISIBLE ||
                binding.fromDatepicker.visibility == View.VISIBLE
            ) {
                binding.toDatepicker.visibility = View.GONE
                binding.fromDatepicker.visibility = View.GONE
            } else {
                binding.toDatepicker.visibility = View.VISIBLE
            }
        } else if (view == binding.btnApplyFilter) {
            // Converts the texts as displayed, so untouched fields send today's date for both ends
            // of the range.
            val fromDate = AppUtils.getSeverDate(binding.fromDate.text.toString())
            val toDate = AppUtils.getSeverDate(binding.toDate.text.toString())
            viewModel.onDateFilterDialogApplied(fromDate, toDate)
            this.dismiss()
        }
    }

    companion object {
        const val TAG = "DateFilterDialog"
    }
}
