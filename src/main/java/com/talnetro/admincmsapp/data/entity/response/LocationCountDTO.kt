/*
 * Wraps a nullable total with a non-null list of LocationCount entries.
 */
package com.talnetro.admincmsapp.data.entity.response

data class LocationCountDTO(
    val total: Int?,
    val listData: List<LocationCount>
)
