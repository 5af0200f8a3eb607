/*
 * Carries the house-map filter choices, and only garbageTypeId and searchQuery can change after
 * construction.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

data class HouseOnMapFilter(
    var garbageTypeId: Int = -1,
    val employeeId: Int,
    val wardId: Int,
    val areaId: Int,
    val propertyId: Int,
    val date: String,
    val filterType: Int,
    var searchQuery: String = ""
)
