/*
 * Holds one employee work summary record, in which every field except isExpanded is nullable and
 * times, distances and counts are kept as strings.
 */
package com.talnetro.admincmsapp.data.entity.response

/**
 * isExpanded is the only var and defaults to false, so it can change on an existing instance; it
 * still takes part in equals and hashCode.
 */
data class EmployeeWorkSummery(
    val id: Int?,
    val daId: Int?,
    val userId: Int?,
    val userName: String?,
    val daDate: String?,
    val startTime: String?,
    val daEndDate: String?,
    val endTime: String?,
    val idleTime: String?,
    val totalHouseCollection: String?,
    val totalDistance: String?,
    val totalDumpYard: String?,
    val daDateTime: String?,
    val inBatteryStatus: String?,
    val outBatteryStatus: String?,
    val totalHouseScanTimeHours: String?,
    val totalDumpScanTimeHours: String?,
    val totalNotScan: String?,
    var isExpanded: Boolean = false
)
