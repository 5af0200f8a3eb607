/*
 * Holds one titled group of dashboard counts, each typed Double rather than an integer type.
 */
package com.talnetro.admincmsapp.data.entity.response

data class DashboardData(
    val title: String,
    val todayCount: Double,
    val totalCount: Double,
    val segragatedCount: Double,
    val mixedCount: Double,
    val notCollectedCount: Double,
    val notSpecifiedCount: Double,
    val notScanCount: Double
)
