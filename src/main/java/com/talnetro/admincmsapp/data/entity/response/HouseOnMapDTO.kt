/*
 * Pairs a non-null integer total with a non-null list of HouseOnMap entries.
 */
package com.talnetro.admincmsapp.data.entity.response

data class HouseOnMapDTO(
    val total: Int,
    val listData: List<HouseOnMap>
)
