/*
 * Carries one garbage collection record: nullable ids, names, dates, image references and string
 * weights, plus a required isDump flag.
 */
package com.talnetro.admincmsapp.data.entity.response

/**
 * isExpanded defaults to false and is mutable, yet it still counts in equals and hashCode, so
 * toggling it changes equality.
 */
data class GarbageCollectionResponse(
    val id: Int?,
    val userName: String?,
    val address: String?,
    val houseNumber: String?,
    val employee: String?,
    val dumpyardName: String?,
    val vehicleNumber: String?,
    val note: String?,
    val attandDate: String?,
    var gpBeforImage: String?,
    var gpAfterImage: String?,
    val gcDate: String?,
    val userId: Int?,
    val houseId: Int?,
    val gcType: Int?,
    val referanceId: String?,
    val dyId: String?,
    val garbagetype: String?,
    val batteryStatus: String?,
    val totalGcWeight: String?,
    val totalDryWeight: String?,
    val totalWetWeight: String?,
    val isDump: Boolean,
    var isExpanded: Boolean = false,
)
