/*
 * Drives a reports screen: it loads the app id and database credentials, builds report page URLs
 * from them, and pushes one-shot UI events through a channel. On creation it reads the app id from
 * the session and collects the credential stream, which fills dbName and dbSource and updates
 * reportsData; the URL builders read those fields, so a report opened before they arrive gets
 * "null" values. showCorrespondingReport maps a report index to a name and a URL and stores the
 * name, and the filter callbacks later reuse that stored name, so a report must be opened before
 * any filter is applied. openFilter takes the same index to choose which filter dialog code to
 * send, while getEmpList separately streams the employee list into empListData.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.reports

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.entity.response.DbCredentials
import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.data.repository.EmployeeListRepository
import com.talnetro.admincmsapp.data.repository.ReportsRepository
import com.talnetro.admincmsapp.utils.AppUtils
import com.talnetro.admincmsapp.utils.NetworkResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the two repositories and the session manager. Every coroutine here runs in
 * viewModelScope, so all of them, including the endless credential and employee collectors, are
 * cancelled when the view model is cleared.
 */
@HiltViewModel
class ReportsViewModel @Inject constructor(
    private val reportsRepo: ReportsRepository,
    private val empListRepo: EmployeeListRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Assigned only once the init coroutine gets the first value from appIdFlow. Every URL builder
     * reads it, and reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException, so URLs can only be built after that first emission.
     */
    private lateinit var appId: String
    /**
     * Read by every URL builder and set by ReportsResultCollector on a Success. If still null when
     * a URL is built, the literal text "null" ends up in the query, e.g. "DB_Name=null".
     */
    var dbName: String? = null
    /**
     * Filled alongside dbName and inserted as DB_Source in every report URL; a null value likewise
     * becomes the text "null".
     */
    var dbSource: String? = null

    /**
     * Name of the report last opened through showCorrespondingReport, already percent-encoded. It
     * is set inside the launched coroutine of each branch and read with !! by all three filter
     * callbacks, which copy it into the event they send.
     */
    private var reportName: String? = null

    /**
     * Created with default capacity, which makes it a rendezvous channel: each send suspends until
     * a collector takes the event. That is why every send runs in its own viewModelScope.launch
     * and not in the caller, and events sent while nobody collects wait instead of being dropped.
     */
    private val reportEventsChannel = Channel<ReportFilterEvents>()
    /**
     * receiveAsFlow hands each event to only one collector; with two collectors, events are split
     * between them rather than copied.
     */
    val reportsEventsFlow: Flow<ReportFilterEvents> = reportEventsChannel.receiveAsFlow()

    /**
     * Starts as Loading(true) and is replaced by each credential result the collector pushes;
     * being a StateFlow, a new subscriber sees only the latest result.
     */
    val reportsData: MutableStateFlow<NetworkResult<DbCredentials>> =
        MutableStateFlow(NetworkResult.Loading(true))
    /**
     * Also starts as Loading(true) and stays there until getEmpList runs and the repository emits.
     */
    val empListData: MutableStateFlow<NetworkResult<List<EmployeeList>>> =
        MutableStateFlow(NetworkResult.Loading(true))

    init {
        // Reads the app id first, then collects the DB credentials for it
        viewModelScope.launch {
            // first() suspends until the session emits an app id, then stops collecting, so later
            // changes to the stored id are not picked up by this view model.
            appId = sessionManager.appIdFlow.first()
            // This collect runs until viewModelScope is cancelled. ReportsResultCollector stores
            // dbName and dbSource and pushes every credential update into reportsData.
            reportsRepo.getDbCredentials(appId).collect(ReportsResultCollector(this@ReportsViewModel))
        }
    }

    /**
     * Although marked suspend, it only launches a collector and returns its Job at once, which the
     * caller can cancel. Each call starts another collector, and all of them write into
     * empListData, so the last emission from any of them wins. The true argument goes to the
     * repository as is.
     */
    suspend fun getEmpList(): Job = viewModelScope.launch {
        empListRepo.getEmployeeList(true).collect {
            empListData.value = it
        }
    }

    /**
     * Wraps the chosen date range and the open report's name into an ApplyDateFilter event.
     * reportName!! is evaluated inside the launched coroutine, so if no report has been opened the
     * NullPointerException is raised there and not at the call site.
     */
    fun onDateFilterDialogApplied(fromDate: String, toDate: String) {
        viewModelScope.launch {
            reportEventsChannel.send(
                ReportFilterEvents.ApplyDateFilter(reportName!!, fromDate, toDate)
            )
        }
    }

    /**
     * Carries the selected employee id with the dates. Like the other filter callbacks, it fails
     * with reportName!! if no report is open.
     */
    fun onFromToDateEmpFilterApplied(fromDate: String, toDate: String, empId: String) {
        viewModelScope.launch {
            reportEventsChannel.send(
                ReportFilterEvents.ApplyFromToDateEmpFilter(
                    reportName!!,
                    fromDate,
                    toDate,
                    empId
                )
            )
        }
    }

    /**
     * Same pattern as the employee filter with gcType added; the event carries the open report's
     * name, the dates, the employee id and gcType unchanged.
     */
    fun onFromToDateEmpGcTypeFilterApplied(
        fromDate: String,
        toDate: String,
        empId: String,
        gcType: String
    ) {
        viewModelScope.launch {
            reportEventsChannel.send(
                ReportFilterEvents.ApplyFromToDateEmpGcFilter(
                    reportName!!,
                    fromDate,
                    toDate,
                    empId,
                    gcType
                )
            )
        }
    }

    /**
     * The index is the same one passed to showCorrespondingReport. Index 0, the point-wise report,
     * gets the dialog with dates, employee and gcType; the five indexes that open an employee-wise
     * report get the date and employee dialog; every other value, including ones outside 0 to 34,
     * gets the plain date dialog. For example openFilter(13) sends OpenSpecificFilter(2) and
     * openFilter(40) sends OpenSpecificFilter(3).
     */
    fun openFilter(selectedWebView: Int) {
        // Picks the filter dialog that matches the selected report
        val type = when (selectedWebView) {
            0 -> {
                // The codes are read from the mutable companion fields at call time, so
                // reassigning those fields changes what is sent.
                dateEmpGcFilter
            }
            1, 13, 14, 24, 25 -> {
                dateEmpFilter
            }
            else -> {
                dateFilter
            }
        }

        viewModelScope.launch {
            reportEventsChannel.send(ReportFilterEvents.OpenSpecificFilter(type))
        }
    }

    /**
     * Maps a report index from 0 to 34 to a report name and an opening URL, stores the name in
     * reportName and sends OpenWebView. The date from AppUtils.getSeverDate is taken once and used
     * as both from and to date, so every report first opens on a single day. An index outside 0 to
     * 34 matches no branch: nothing is sent and reportName keeps its previous value.
     */
    fun showCorrespondingReport(selectedWebView: Int) {
        val severDate = AppUtils.getSeverDate()

        // Indexes 2 to 12, 15 to 23 and 26 to 34 differ only in report name and all use the
        // date-only URL; 0 uses the point-wise builder, and 1, 13, 14, 24 and 25 use the
        // employee-wise one.
        when (selectedWebView) {
            0 -> {
                viewModelScope.launch {
                    // Names are written with %20 for spaces because the URL builders insert them
                    // into the query unchanged. Here the point-wise builder gets "-1" as empId and
                    // "4" as gcType, and since that builder does not check empId, the URL ends
                    // with "&userId=-1&Type=4".
                    reportName = "Ghar%20Sankalan%20Tapashil"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getHpPointWiseUrl(
                                reportName!!,
                                severDate,
                                severDate,
                                "-1",
                                "4"
                            )
                        )
                    )
                }
            }
            1 -> {
                viewModelScope.launch {
                    // Employee-wise reports first send ShowSelectEmployeeMsg, then an OpenWebView
                    // built with a null employee id. getHpEmpWiseUrl returns an empty string for
                    // null, so the event sent is OpenWebView(""); a non-empty URL for this report
                    // needs a concrete employee id.
                    reportName = "single%20Employee%20collection"
                    // Both sends run in order within one coroutine and each waits for the
                    // collector, so the message always arrives before the empty OpenWebView.
                    reportEventsChannel.send(
                        ReportFilterEvents.ShowSelectEmployeeMsg
                    )
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getHpEmpWiseUrl(
                                reportName!!,
                                severDate,
                                severDate,
                                null
                            )
                        )
                    )
                }
            }
            2 -> {
                viewModelScope.launch {
                    reportName = "Garbase%20Collection%20Percentage"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!,
                                severDate,
                                severDate
                            )
                        )
                    )
                }
            }
            3 -> {
                viewModelScope.launch {
                    reportName = "Employee%20Garbage%20Collection%20Count"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!,
                                severDate,
                                severDate
                            )
                        )
                    )
                }
            }
            4 -> {
                viewModelScope.launch {
                    reportName = "Employee%20Collection%20Summary"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            5 -> {
                viewModelScope.launch {
                    reportName = "Areawise%20Garbage%20Collection"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            6 -> {
                viewModelScope.launch {
                    reportName = "Citywise%20Garbage%20Report"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            7 -> {
                viewModelScope.launch {
                    reportName = "Areawise%20Garbage%20Type%20Collection"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            8 -> {
                viewModelScope.launch {
                    // Names such as this one use underscores or no separator at all and carry no
                    // %20; they go into the query exactly as written.
                    reportName = "Dashboard_1"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            9 -> {
                viewModelScope.launch {
                    reportName = "DumpYard_Summary"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            10 -> {
                viewModelScope.launch {
                    reportName = "Housewise%20Garbage%20Collection"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            11 -> {
                viewModelScope.launch {
                    reportName = "Daywise%20Collection"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            12 -> {
                viewModelScope.launch {
                    reportName = "Employee_Performance_Report"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            13 -> {
                viewModelScope.launch {
                    // Same employee-wise pattern as index 1: prompt first, then OpenWebView with
                    // an empty URL.
                    reportName = "Liquid%20Ghar%20Sankalan%20Tapashil"
                    reportEventsChannel.send(
                        ReportFilterEvents.ShowSelectEmployeeMsg
                    )
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getHpEmpWiseUrl(
                                reportName!!,
                                severDate,
                                severDate,
                                null
                            )
                        )
                    )
                }
            }
            14 -> {
                viewModelScope.launch {
                    reportName = "Liquid%20single%20Employee%20Collection"
                    reportEventsChannel.send(
                        ReportFilterEvents.ShowSelectEmployeeMsg
                    )
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getHpEmpWiseUrl(
                                reportName!!,
                                severDate,
                                severDate,
                                null
                            )
                        )
                    )
                }
            }
            15 -> {
                viewModelScope.launch {
                    reportName = "Liquid%20Citywise%20Garbage%20Report"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            16 -> {
                viewModelScope.launch {
                    reportName = "Liquid%20Areawise%20Garbage%20Collection"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            17 -> {
                viewModelScope.launch {
                    reportName = "Liquid%20Areawise%20Garbage%20Type%20Collection"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            18 -> {
                viewModelScope.launch {
                    reportName = "Liquid%20Garbase%20Collection%20Percentage"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            19 -> {
                viewModelScope.launch {
                    reportName = "Liquid%20Employee%20Garbage%20Collection%20Count"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            20 -> {
                viewModelScope.launch {
                    reportName = "Liquid%20Employee%20Collection%20Summary"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            21 -> {
                viewModelScope.launch {
                    reportName = "LiquidDashboard_1"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            22 -> {
                viewModelScope.launch {
                    reportName = "Liquid%20Daywise%20Collection"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            23 -> {
                viewModelScope.launch {
                    // This name mixes %20 and underscores, and both reach the query unchanged.
                    reportName = "Liquid%20Employee_Performance_Report"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            24 -> {
                viewModelScope.launch {
                    reportName = "Street%20Ghar%20Sankalan%20Tapashil"
                    reportEventsChannel.send(
                        ReportFilterEvents.ShowSelectEmployeeMsg
                    )
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getHpEmpWiseUrl(
                                reportName!!,
                                severDate,
                                severDate,
                                null
                            )
                        )
                    )
                }
            }
            25 -> {
                viewModelScope.launch {
                    reportName = "Street%20single%20Employee%20Collection"
                    reportEventsChannel.send(
                        ReportFilterEvents.ShowSelectEmployeeMsg
                    )
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getHpEmpWiseUrl(
                                reportName!!,
                                severDate,
                                severDate,
                                null
                            )
                        )
                    )
                }
            }
            26 -> {
                viewModelScope.launch {
                    reportName = "Street%20Garbase%20Collection%20Percentage"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            27 -> {
                viewModelScope.launch {
                    reportName = "Street%20Employee%20Garbage%20Collection%20Count"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            28 -> {
                viewModelScope.launch {
                    reportName = "Street%20Employee%20Collection%20Summary"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            29 -> {
                viewModelScope.launch {
                    reportName = "Street%20Areawise%20Garbage%20Collection"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            30 -> {
                viewModelScope.launch {
                    reportName = "Street%20Citywise%20Garbage%20Report"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            31 -> {
                viewModelScope.launch {
                    reportName = "Street%20Areawise%20Garbage%20Type%20Collection"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            32 -> {
                viewModelScope.launch {
                    reportName = "StreetDashboard_1"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            33 -> {
                viewModelScope.launch {
                    reportName = "Street%20Daywise%20Collection"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
            34 -> {
                viewModelScope.launch {
                    reportName = "Street%20Employee_Performance_Report"
                    reportEventsChannel.send(
                        ReportFilterEvents.OpenWebView(
                            getDateFilterReportUrl(
                                reportName!!, severDate, severDate
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the point-wise URL. AppUtils.serverUrl receives the fixed page address ending in "?",
     * and the query follows with FromDate, ToDate, AppID, DB_Name, DB_Source, ReportName, userId
     * and Type in that order. Nothing is encoded or checked, so a null argument becomes the text
     * "null"; for example empId "7" and gcType "4" end the URL with "&userId=7&Type=4".
     */
    fun getHpPointWiseUrl(
        reportName: String,
        fromDate: String?,
        toDate: String?,
        empId: String?,
        gcType: String?
    ): String {
        return AppUtils.serverUrl("https://reports.example/DisplayReports.aspx?") +
                "FromDate=$fromDate&ToDate=$toDate&AppID=$appId&DB_Name=$dbName&DB_Source=$dbSource" +
                "&ReportName=$reportName&userId=$empId&Type=$gcType"
    }

    fun getHpEmpWiseUrl(
        reportName: String,
        fromDate: String?,
        toDate: String?,
        empId: String?
    ): String {
        // An empId of "-1" or null means no employee is chosen, and the empty string is returned
        // in place of a URL; only the employee id is checked, not the dates or credentials.
        // Otherwise the query matches the point-wise one without Type, so empId "12" gives a tail
        // of "&userId=12".
        return if (empId == "-1" || empId == null) {
            ""
        } else {
            AppUtils.serverUrl("https://reports.example/DisplayReports.aspx?") +
                    "FromDate=$fromDate&ToDate=$toDate&AppID=$appId&DB_Name=$dbName&DB_Source=$dbSource" +
                    "&ReportName=$reportName&userId=$empId"
        }
    }

    /**
     * Builds the date-only URL used by most reports: the shared prefix and credential fields
     * followed by ReportName, with no userId or Type. The parameters are inserted unencoded, so
     * reportName must already be in query form.
     */
    fun getDateFilterReportUrl(reportName: String, fromDate: String?, toDate: String?): String {
        return AppUtils.serverUrl("https://reports.example/DisplayReports.aspx?") +
                "FromDate=$fromDate&ToDate=$toDate&AppID=$appId&DB_Name=$dbName&DB_Source=$dbSource" +
                "&ReportName=$reportName"
    }

    /**
     * Events sent through the channel to the screen. Each filter event carries the report name
     * captured when it was sent, so switching reports afterwards does not alter events already
     * waiting in the channel.
     */
    sealed class ReportFilterEvents {
        data class ApplyDateFilter(
            val reportName: String,
            val fromDate: String,
            val toDate: String
        ) : ReportFilterEvents()

        /**
         * Sent before the empty OpenWebView of an employee-wise report and carries no data.
         */
        object ShowSelectEmployeeMsg : ReportFilterEvents()

        /**
         * filterType holds one of the companion codes 1, 2 or 3 chosen by openFilter.
         */
        data class OpenSpecificFilter(val filterType: Int) : ReportFilterEvents()
        /**
         * reportUrl is empty for employee-wise reports opened without an employee.
         */
        data class OpenWebView(val reportUrl: String) : ReportFilterEvents()

        /**
         * Sent by onFromToDateEmpFilterApplied; all four strings pass through unchanged.
         */
        data class ApplyFromToDateEmpFilter(
            val reportName: String, val fromDate: String, val toDate: String, val empId: String
        ) : ReportFilterEvents()

        /**
         * Sent only by onFromToDateEmpGcTypeFilterApplied, with the open report's name first.
         */
        data class ApplyFromToDateEmpGcFilter(
            val reportName: String, val fromDate: String, val toDate: String,
            val empId: String, val gcType: String
        ) : ReportFilterEvents()
    }

    /**
     * Filter dialog codes read by openFilter. A companion field exists once per class, so these
     * mutable values are shared by every ReportsViewModel, and changing one affects all of them.
     */
    companion object {
        var dateEmpGcFilter = 1
        var dateEmpFilter = 2
        var dateFilter = 3
    }
}
