/*
 * Pairs a total count with a non-null list of collection entries.
 */
package com.talnetro.admincmsapp.data.entity.response

data class HouseholdCollectionDTO(
    val total: Int, val listData: List<GarbageCollectionResponse>
)
