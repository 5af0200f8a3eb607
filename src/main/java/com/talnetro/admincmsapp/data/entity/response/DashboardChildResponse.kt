/*
 * Groups dashboard data under a type and an optional title; title and data may be null.
 */
package com.talnetro.admincmsapp.data.entity.response

data class DashboardChildResponse(
    val type: String,
    val title: String?,
    val data: List<DashboardData>?
)
