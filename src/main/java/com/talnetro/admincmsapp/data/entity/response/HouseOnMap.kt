/*
 * Immutable record for one house shown on a map. Every field is nullable, so readers must
 * null-check each one. Latitude and longitude are strings and need parsing, which can fail, before
 * any numeric use.
 */
package com.talnetro.admincmsapp.data.entity.response

data class HouseOnMap(
    val id: Int?,
    val dyId: Int?,
    val ssId: Int?,
    val lwId: Int?,
    val houseId: Int?,
    val referanceId: String?,
    val houseOwnerName: String?,
    val houseOwnerMobile: String?,
    val houseAddress: String?,
    val houseLat: String?,
    val houseLong: String?,
    val gcDate: String?,
    val gcTime: String?,
    val houseNumber: String?,
    val garbageType: Int?,
    val propertyType: Int?,
    val path: String?,
    val gcType: String?
)
