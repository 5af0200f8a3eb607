/*
 * Parcelable holder for a filter's two date strings and the chosen employee id.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeFilter(
    val fromDate: String,
    val toDate: String,
    val employeeId: Int,
) : Parcelable
