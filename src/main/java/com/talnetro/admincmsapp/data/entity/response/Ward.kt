/*
 * Holds one ward's id and name, tied to a zone through zoneId.
 */
package com.talnetro.admincmsapp.data.entity.response

data class Ward(
    val wardId: Int,
    val wardName: String,
    val zoneId: Int
)
