/*
 * Pairs a display name with structured address parts; either may be null.
 */
package com.talnetro.admincmsapp.data.entity.response

data class Address(
    val display_name: String?,
    val address: CompleteAddress?
)
