/*
 * Wraps a non-null mData list of MapIndicatorData groups.
 */
package com.talnetro.admincmsapp.data.entity.response

data class MapIndicatorDTO(
    val mData: List<MapIndicatorData>
)
