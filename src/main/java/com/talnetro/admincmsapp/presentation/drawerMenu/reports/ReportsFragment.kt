/*
 * Shows reports in a WebView, loading URLs that the view model builds from filter choices, and
 * opens the matching filter dialog from a floating button. onViewCreated creates the three dialogs
 * and then starts two collectors on the view's lifecycle scope. One follows reportsData, toggling
 * the progress bar and, on success, reading the chosen report from the arguments. The other turns
 * filter events into URLs to load, dialogs to show or a warning toast. selectedWebView links the
 * two paths: it is set on success and passed to openFilter by the button.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.reports

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.databinding.FragmentReportsBinding
import com.talnetro.admincmsapp.presentation.dialogs.reports.DateFilterDialogFragment
import com.talnetro.admincmsapp.presentation.dialogs.reports.FromToDateEmpFilterDialogFragment
import com.talnetro.admincmsapp.presentation.dialogs.reports.FromToDateEmpGcTypeFilterDialogFragment
import com.talnetro.admincmsapp.utils.CustomToast
import com.talnetro.admincmsapp.utils.NetworkResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

private const val TAG = "ReportsFragment"

@AndroidEntryPoint(Fragment::class)
class ReportsFragment : Hilt_ReportsFragment() {

    private lateinit var binding: FragmentReportsBinding
    private val viewModel: ReportsViewModel by viewModels()

    /**
     * Index of the current report; it stays 0 until a Success arrives with arguments, so a button
     * tap before then opens the filter for report 0.
     */
    private var selectedWebView = 0

    /**
     * Dialog fields are lateinit and set in initVars; an OpenSpecificFilter event handled before
     * that would throw.
     */
    private lateinit var dateFilter: DateFilterDialogFragment
    private lateinit var dateEmpFilter: FromToDateEmpFilterDialogFragment
    private lateinit var dateEmpGcFilter: FromToDateEmpGcTypeFilterDialogFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent, so the container argument
        // is not used.
        binding = FragmentReportsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initVars runs first so the dialogs exist before either collector starts handling events.
        initVars()
        subscribeFlows()
        registerEvents()
        subscribeFiltersFlows()
    }

    private fun registerEvents() {
        binding.filterFab.setOnClickListener {
            viewModel.openFilter(selectedWebView)
        }
    }

    private fun subscribeFlows() {
        // Both collectors are tied to the view's lifecycle and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reportsData.collect {
                Log.i("ReportsFragment", "subscribeFlows: $it")
                when (it) {
                    is NetworkResult.Loading -> {
                        if (it.isLoading) {
                            binding.progressWebView.visibility = View.VISIBLE
                        } else {
                            binding.progressWebView.visibility = View.GONE
                        }
                    }
                    is NetworkResult.Success -> {
                        binding.progressWebView.visibility = View.GONE
                        // The key matches ReportsFragmentArgs; getInt gives 0 when the key is
                        // absent, and with no arguments at all selectedWebView keeps its value and
                        // no report is requested.
                        arguments?.let { bundleData ->
                            selectedWebView = bundleData.getInt("selectedReport")
                            viewModel.showCorrespondingReport(selectedWebView)
                        }
                    }
                    is NetworkResult.Failure -> {
                        binding.progressWebView.visibility = View.GONE
                        Log.e("ReportsFragment", "subscribeFlows: ${it.message}")
                    }
                    else -> {}
                }
            }
        }
    }

    private fun subscribeFiltersFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each URL-building branch loads only a non-blank URL; for a blank one nothing is
            // loaded and the progress bar keeps its current state.
            viewModel.reportsEventsFlow.collect {
                when (it) {
                    is ReportsViewModel.ReportFilterEvents.ApplyDateFilter -> {
                        val reportsUrl = viewModel.getDateFilterReportUrl(
                            reportName = it.reportName,
                            fromDate = it.fromDate,
                            toDate = it.toDate
                        )
                        Log.d("ReportsFragment", "reportsUrl: $reportsUrl")
                        if (reportsUrl.isNotBlank()) {
                            initWebView()
                            binding.webView.loadUrl(reportsUrl)
                        }
                    }
                    is ReportsViewModel.ReportFilterEvents.ApplyFromToDateEmpFilter -> {
                        // Employee-wise report URL, built from the date range plus the employee id
                        // in the event.
                        val reportsUrl = viewModel.getHpEmpWiseUrl(
                            reportName = it.reportName,
                            fromDate = it.fromDate,
                            toDate = it.toDate,
                            empId = it.empId
                        )
                        Log.d("ReportsFragment", "reportsUrl: $reportsUrl")
                        if (reportsUrl.isNotBlank()) {
                            initWebView()
                            binding.webView.loadUrl(reportsUrl)
                        }
                    }
                    is ReportsViewModel.ReportFilterEvents.ApplyFromToDateEmpGcFilter -> {
                        // Point-wise report URL, which also takes the gc type from the event.
                        val reportsUrl = viewModel.getHpPointWiseUrl(
                            reportName = it.reportName,
                            fromDate = it.fromDate,
                            toDate = it.toDate,
                            empId = it.empId,
                            gcType = it.gcType
                        )
                        Log.d("ReportsFragment", "reportsUrl: $reportsUrl")
                        if (reportsUrl.isNotBlank()) {
                            initWebView()
                            binding.webView.loadUrl(reportsUrl)
                        }
                    }
                    is ReportsViewModel.ReportFilterEvents.OpenWebView -> {
                        // This event already carries a finished URL, so the view model is not
                        // asked to build one.
                        val reportsUrl = it.reportUrl
                        Log.d("ReportsFragment", "reportsUrl: $reportsUrl")
                        if (reportsUrl.isNotBlank()) {
                            initWebView()
                            binding.webView.loadUrl(reportsUrl)
                        }
                    }
                    is ReportsViewModel.ReportFilterEvents.ShowSelectEmployeeMsg -> {
                        CustomToast.showWarningToast(
                            requireContext(),
                            getString(R.string.select_employee)
                        )
                    }
                    is ReportsViewModel.ReportFilterEvents.OpenSpecificFilter -> {
                        // Dialogs are shown on the child fragment manager, so they belong to this
                        // fragment; the same instances from initVars are reused on every event.
                        val fm: FragmentManager = childFragmentManager
                        // filterType is compared with the view model's constants; any value other
                        // than those two opens the date-only dialog.
                        when (it.filterType) {
                            ReportsViewModel.dateEmpGcFilter -> {
                                dateEmpGcFilter.show(fm, "FromToDateEmpGcType")
                            }
                            ReportsViewModel.dateEmpFilter -> {
                                dateEmpFilter.show(fm, "FromToDateEmpFilter")
                            }
                            else -> {
                                dateFilter.show(fm, "DateFilterDialog")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initVars() {

        /* initialize dialogs */
        dateFilter = DateFilterDialogFragment()
        dateEmpFilter = FromToDateEmpFilterDialogFragment()
        dateEmpGcFilter = FromToDateEmpGcTypeFilterDialogFragment()

    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        // Called before every load, so the bar is shown each time, the settings are applied again
        // and the previous chrome client is replaced.
        binding.progressWebView.visibility = View.VISIBLE

        binding.webView.apply {
            settings.javaScriptEnabled = true
            // Overview mode with a wide viewport makes the page start zoomed out to the screen
            // width; pinch zoom is on while the on-screen zoom buttons are hidden.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.setSupportZoom(true)
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The bar is hidden only when the page reports full progress; until then it
                    // stays visible.
                    if (newProgress == 100)
                        binding.progressWebView.visibility = View.GONE
                }
            }
        }
    }

}
