/*
 * Paged RecyclerView adapter that shows one card per LocationCount, with its user name and count,
 * and passes the tapped item to a LocationCountViewListener. LocationCountDiffCallBack decides
 * which items changed between pages of data.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCount

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talnetro.admincmsapp.data.entity.response.LocationCount
import com.talnetro.admincmsapp.databinding.EachLocationDetailsBinding

class LocationCountAdapter(private val listener: LocationCountViewListener) :
    PagingDataAdapter<LocationCount, LocationCountAdapter.LocationCountViewHolder>(
        LocationCountDiffCallBack()
    ) {

    override fun onBindViewHolder(holder: LocationCountViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet; such a row is left
        // unbound.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationCountViewHolder {
        val binding = EachLocationDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LocationCountViewHolder(binding)
    }

    inner class LocationCountViewHolder(private val binding: EachLocationDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder and reads the position at tap time, so it follows
         * whatever item the holder currently shows.
         */
        init {
            binding.root.setOnClickListener {
                // A holder has no position while the list is changing; such a tap is ignored.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // A placeholder that has not loaded gives null, and the tap is dropped.
                getItem(absoluteAdapterPosition)?.let {
                    listener.onLocationCountCardClicked(it)
                }
            }
        }

        fun bind(data: LocationCount) {
            binding.apply {

                employeeName.text = data.userName
                countTv.text = data.count.toString()

            }

        }
    }

}
