/*
 * Wraps a nullable total with a non-null list of LocationDetails records.
 */
package com.talnetro.admincmsapp.data.entity.response

data class LocationDetailsDTO(
    val total: Int?,
    val listData: List<LocationDetails>
)
