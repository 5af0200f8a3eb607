/*
 * One drawer row, whose isExpanded flag the adapter toggles in place.
 */
package com.talnetro.admincmsapp.presentation.activities.utils

data class NavParentItem(
    val title: String,
    val icon: Int,
    val childItemList: List<NavChildItem>?,
    val pageConst: Int,
    var isExpanded:Boolean = false
)
