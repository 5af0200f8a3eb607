/*
 * Immutable house record whose fields are all non-null, unlike HouseOnMap.
 */
package com.talnetro.admincmsapp.data.entity.response

data class HouseDetails(
    val houseId: Int,
    val referanceId: String,
    val name: String,
    val mobileNo: String,
    val address: String
)
