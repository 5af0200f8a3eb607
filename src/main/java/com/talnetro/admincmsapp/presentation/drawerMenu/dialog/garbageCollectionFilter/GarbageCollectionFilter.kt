package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter

//For the filter object
data class GarbageCollectionFilter(
    val fromDate: String,
    val toDate: String,
    val employeeId: Int,
    val wardId: Int,
    val areaId: Int,
    val zoneId: Int
)
