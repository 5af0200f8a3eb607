/*
 * Groups MapIndicator entries under a nullable maintitle; the list is non-null.
 */
package com.talnetro.admincmsapp.data.entity.response

data class MapIndicatorData(
    val maintitle: String?,
    val mainlist: List<MapIndicator>
)
