/*
 * Names an area by id and links it to a ward through wardId.
 */
package com.talnetro.admincmsapp.data.entity.response

data class Area(
    val areaid:Int,
    val areaName:String,
    val wardId:Int
)
