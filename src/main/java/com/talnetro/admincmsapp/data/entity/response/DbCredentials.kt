/*
 * Pairs a database name and source, fixed once built, with mutable nullable report filters set
 * afterwards.
 */
package com.talnetro.admincmsapp.data.entity.response

data class DbCredentials(
    val dB_Name: String,
    val dB_Source: String,
    var ReportName: String ?,
    var FromDate : String?,
    var ToDate : String?,
    var AppID: String?,
    var userId: String?,
    var Type : String ?
)
