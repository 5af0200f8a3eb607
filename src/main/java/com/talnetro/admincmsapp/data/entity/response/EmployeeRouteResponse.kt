/*
 * Holds one employee route record, in which every field is nullable and date, time, lat and log
 * are all kept as strings.
 */
package com.talnetro.admincmsapp.data.entity.response

data class EmployeeRouteResponse(
    val userId: Int?,
    val userName: String?,
    val date: String?,
    val time: String?,
    val lat: String?,
    val log: String?,
    val address: String?,
    val vehicleNumber: String?,
    val employeeMobile: String?,
    val empType: String?,
    val locId: Int?
)
