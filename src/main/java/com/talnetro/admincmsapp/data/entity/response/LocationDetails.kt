/*
 * Holds one user location record; every field is nullable, and lati and longi are strings.
 */
package com.talnetro.admincmsapp.data.entity.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationDetails(
    val locId: Int?,
    val userName: String?,
    val date: String?,
    val time: String?,
    val address: String?,
    val userId: Int?,
    val lati: String?,
    val longi: String?,
    val mobileNumber: String?,
    val compareDate: String?,
    val vehicleNumber: String?
) :
    Parcelable
