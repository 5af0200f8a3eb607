/*
 * Pairs old and new LocationDetails rows by locId for DiffUtil; a paired row is rebound only when
 * the two items are unequal as a whole.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCountDetails

import androidx.recyclerview.widget.DiffUtil
import com.talnetro.admincmsapp.data.entity.response.LocationDetails

class LocationDetailsDiffCallBack : DiffUtil.ItemCallback<LocationDetails>() {
    override fun areItemsTheSame(
        oldItem: LocationDetails,
        newItem: LocationDetails
    ): Boolean = oldItem.locId == newItem.locId

    override fun areContentsTheSame(
        oldItem: LocationDetails,
        newItem: LocationDetails
    ): Boolean = oldItem == newItem
}
