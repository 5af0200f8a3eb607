/*
 * Holds one house route record as a data class whose every field is nullable, so callers must
 * null-check each value before use.
 */
package com.talnetro.admincmsapp.data.entity.response

/**
 * Identifiers and gcType/gcId are Int, while waste amounts, coordinates and times are strings that
 * need parsing before arithmetic.
 */
data class HouseRouteResponse(
    val userId: Int?,
    val houseId: Int?,
    val userName: String?,
    val dateTime: String?,
    val date: String?,
    val time: String?,
    val lat: String?,
    val log: String?,
    val vehicleNumber: String?,
    val employeeMobile: String?,
    val referanceId: String?,
    val dyId: String?,
    val name: String?,
    val mobileNo: String?,
    val address: String?,
    val garbageType: String?,
    val dryWaste: String?,
    val wetWaste: String?,
    val totWaste: String?,
    val dumpAddress: String?,
    val dumpYardName: String?,
    val gcType: Int?,
    val gcId: Int?
)
