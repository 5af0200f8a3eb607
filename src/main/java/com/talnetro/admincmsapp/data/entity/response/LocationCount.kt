/*
 * Pairs a user id and name with a count; every field may be null.
 */
package com.talnetro.admincmsapp.data.entity.response

data class LocationCount(
    val userId: Int?,
    val userName: String?,
    val count: Int?
)
