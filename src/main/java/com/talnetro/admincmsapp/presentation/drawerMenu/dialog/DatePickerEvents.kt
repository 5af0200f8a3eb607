/*
 * Events that ask the view to open a date picker, optionally preset to a time.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog

sealed class DatePickerEvents {
    data class ShowDatePickerDialog(val timeInMillis : Long?) : DatePickerEvents()
}
