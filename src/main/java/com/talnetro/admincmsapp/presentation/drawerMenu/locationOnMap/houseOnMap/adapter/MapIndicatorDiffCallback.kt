/*
 * Tells DiffUtil which MapIndicatorData rows are one entry, matched by maintitle, and whether a
 * matched row needs rebinding, by equality of the whole item.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.adapter

import androidx.recyclerview.widget.DiffUtil
import com.talnetro.admincmsapp.data.entity.response.MapIndicatorData

class MapIndicatorDiffCallback : DiffUtil.ItemCallback<MapIndicatorData>() {
    /**
     * Rows whose maintitle is equal count as one entry that moved or changed.
     */
    override fun areItemsTheSame(
        oldItem: MapIndicatorData,
        newItem: MapIndicatorData
    ): Boolean = oldItem.maintitle == newItem.maintitle

    override fun areContentsTheSame(
        oldItem: MapIndicatorData,
        newItem: MapIndicatorData
    ): Boolean = oldItem == newItem
}
