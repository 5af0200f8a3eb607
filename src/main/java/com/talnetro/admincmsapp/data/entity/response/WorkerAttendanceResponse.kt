/*
 * Carries one worker's attendance record, with dates, times, coordinates and vehicle details as
 * nullable strings; isExpanded is the one mutable field, defaulting to false.
 */
package com.talnetro.admincmsapp.data.entity.response

data class WorkerAttendanceResponse(
    val userId: Int?,
    val daID: Int?,
    val userName: String?,
    val startDate: String?,
    val endDate: String?,
    val startLat: String?,
    val startLong: String?,
    val endLat: String?,
    val endLong: String?,
    val startTime: String?,
    val endTime: String?,
    val vehicleType: String?,
    val vehicleNumber: String?,
    var isExpanded:Boolean = false,
    val empType: String?
)
