/*
 * Wraps a status and message around a list of DashboardChildResponse entries.
 */
package com.talnetro.admincmsapp.data.entity.response

data class DashboardResponse(
    val status: String,
    val message: String,
    val mData: List<DashboardChildResponse>
)
