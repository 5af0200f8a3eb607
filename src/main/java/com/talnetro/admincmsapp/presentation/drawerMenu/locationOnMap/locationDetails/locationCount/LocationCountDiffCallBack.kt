/*
 * Lets DiffUtil pair old and new LocationCount rows by userId, then rebind a paired row only when
 * the whole items are unequal.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCount

import androidx.recyclerview.widget.DiffUtil
import com.talnetro.admincmsapp.data.entity.response.LocationCount

class LocationCountDiffCallBack : DiffUtil.ItemCallback<LocationCount>() {
    override fun areItemsTheSame(
        oldItem: LocationCount,
        newItem: LocationCount
    ): Boolean = oldItem.userId == newItem.userId

    override fun areContentsTheSame(
        oldItem: LocationCount,
        newItem: LocationCount
    ): Boolean = oldItem == newItem
}
