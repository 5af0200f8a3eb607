/*
 * A drawer submenu row: its title and the page constant a tap reports.
 */
package com.talnetro.admincmsapp.presentation.activities.utils

data class NavChildItem(val title: String, val pageConst: Int)
