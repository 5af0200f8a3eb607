/*
 * Pairs a latitude and a longitude, both as doubles.
 */
package com.talnetro.admincmsapp.data

data class CenterLatLng(
    val centerLat: Double,
    val centerLng: Double
)
