/*
 * Lets DiffUtil match map indicators by title and redraw one only when equals reports a change.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.adapter

import androidx.recyclerview.widget.DiffUtil
import com.talnetro.admincmsapp.data.entity.response.MapIndicator

class IndicatorDiffCallback : DiffUtil.ItemCallback<MapIndicator>() {
    /**
     * Two indicators that share a title are treated as the same row.
     */
    override fun areItemsTheSame(
        oldItem: MapIndicator,
        newItem: MapIndicator
    ): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(
        oldItem: MapIndicator,
        newItem: MapIndicator
    ): Boolean = oldItem == newItem
}
