/*
 * Shows a paged list of location entries as cards with date, time and address, and passes a tapped
 * entry to the listener. The paging library supplies items through getItem, and the diff callback
 * decides which rows change. onCreateViewHolder inflates one card binding per holder, and
 * onBindViewHolder fills it. A tap disables the card, and it stays disabled until bind runs for
 * that holder again.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCountDetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.LocationDetails
import com.talnetro.admincmsapp.databinding.EachEmployeeLocationDetailsBinding

class LocationDetailAdapter(
    private val listener: LocationCardViewListener
) :
    PagingDataAdapter<LocationDetails, LocationDetailAdapter.LocationDetailsViewHolder>(
        LocationDetailsDiffCallBack()
    ) {

    override fun onBindViewHolder(holder: LocationDetailsViewHolder, position: Int) {

        // getItem returns null for a placeholder that is not loaded yet; such a holder is left as
        // it was.
        val item = getItem(position)

        when(item) {
            null -> Unit
            else -> holder.bind(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationDetailsViewHolder {
        val view =
            EachEmployeeLocationDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LocationDetailsViewHolder(view)
    }

    inner class LocationDetailsViewHolder(
        private val binding: EachEmployeeLocationDetailsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, and the item is looked up at tap time, so the
            // callback gets the entry the holder shows at that moment rather than one captured
            // earlier.
            binding.root.setOnClickListener {
                // A holder has no position while the list is changing; such a tap is ignored.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The card is disabled after the first tap so it can't fire again
                binding.root.isEnabled = false
                binding.root.isClickable = false
                // If the lookup gives null, no callback is made.
                getItem(absoluteAdapterPosition)?.let { locationDetails ->
                    listener.onLocationIconClicked(locationDetails)
                }
            }
        }

        fun bind(data: LocationDetails) {
            binding.apply {
                // A recycled holder may have been disabled by a tap on another entry
                root.isEnabled = true
                root.isClickable = true
                // Date and time are joined with one space, e.g. "12/03 10:15" from "12/03" and
                // "10:15".
                dateTimeTv.text = "${data.date} ${data.time}"


                // Only an exactly empty address is replaced by the "na" string; an address of
                // spaces is shown as it is.
                when (data.address) {
                    "" -> {
                        houseAddressTv.text = root.context.resources.getString(R.string.na)
                    }
                    else -> {
                        houseAddressTv.text = data.address
                    }
                }
            }
        }
    }
}
