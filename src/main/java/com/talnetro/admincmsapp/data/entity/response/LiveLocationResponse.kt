/*
 * Holds one user's live location entry, with date, time and coordinates kept as strings.
 */
package com.talnetro.admincmsapp.data.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills vehicleNumber from the JSON key vehcileNumber.
 */
data class LiveLocationResponse(
    val userId: Int,
    val userName: String,
    val date: String,
    val time: String,
    val lat: String,
    val log: String,
    val address: String,
    @SerializedName("vehcileNumber")
    val vehicleNumber: String,
    val userMobile: String
)
