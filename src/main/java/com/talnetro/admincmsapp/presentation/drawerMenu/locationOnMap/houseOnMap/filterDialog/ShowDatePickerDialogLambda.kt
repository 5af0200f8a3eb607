package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import android.util.Log
import java.text.SimpleDateFormat
import java.util.TimeZone

internal class ShowDatePickerDialogLambda(private val sdf: SimpleDateFormat, private val frag: HouseOnMapFilterDialogFrag) :
    Function1<Long, Unit>
{
    /**
     * Invoked when a date has been selected.
     *
     * @param p1 The selected date in milliseconds, formatted with [sdf] and stored in the view model.
     */
    override fun invoke(p1: Long)
    {
        // Formats the picked epoch milliseconds with the shared pattern. The view model stores
        // this text, not the raw millisecond value. The picker gives UTC midnight; less the zone
        // offset it is local midnight.
        val date: String = sdf.format(p1 - TimeZone.getDefault().getOffset(p1))
        Log.i("DateSelectionCheck", "showDatePickerDialog: $date")
        frag.viewModel.selectedDate.value = date
    }
}
