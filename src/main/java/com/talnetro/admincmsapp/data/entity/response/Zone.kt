/*
 * Holds one zone's id and name; Ward points here through its zoneId.
 */
package com.talnetro.admincmsapp.data.entity.response

data class Zone(
    val zoneId: Int,
    val zoneName: String
)
