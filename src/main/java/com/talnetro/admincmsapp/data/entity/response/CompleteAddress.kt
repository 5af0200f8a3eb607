package com.talnetro.admincmsapp.data.entity.response

/**
 * Holds address parts from road up to country; any part may be null when absent.
 */
data class CompleteAddress(
    val road: String?,
    val neighbourhood: String?,
    val suburb: String?,
    val city: String?,
    val state_district: String?,
    val state: String?,
    val postcode: String?,
    val country: String?
)
