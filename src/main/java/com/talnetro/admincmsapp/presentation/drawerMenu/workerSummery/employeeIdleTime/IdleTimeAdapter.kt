/*
 * Shows paged idle time records as rows that expand to reveal start and end addresses, and keeps
 * at most one row expanded. The expanded flag lives on each EmployeeIdleTime item. Tapping the
 * arrow collapses any other expanded item, flips the tapped item's flag and asks for a rebind.
 * bind then reads the flag to set visibility and the arrow icon. Taps on either route view pass
 * the item to the listener.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeIdleTime

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.databinding.EachEmployeeIdleTimeBinding

class IdleTimeAdapter(
    private val listener: IdleTimeClickListener
) : PagingDataAdapter<EmployeeIdleTime, IdleTimeAdapter.IdleTimeViewHolder>(IdleTimeDiffCallBack()) {

    override fun onBindViewHolder(holder: IdleTimeViewHolder, position: Int) {
        // Null items, such as paging placeholders, are skipped, so the holder keeps what it showed
        // before.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdleTimeViewHolder {
        val binding =
            EachEmployeeIdleTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IdleTimeViewHolder(binding)
    }

    inner class IdleTimeViewHolder(private val binding: EachEmployeeIdleTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.arrow.setOnClickListener {
                // A holder has no position while the list is changing; such a tap is ignored.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Collapsing must come before the flip. If item 2 is expanded and item 5 is
                // tapped, item 2 is closed first. Flipping first could let indexOfFirst find an
                // earlier newly expanded row and leave the old one open.
                isAnyItemExpanded(absoluteAdapterPosition)
                getItem(absoluteAdapterPosition)?.isExpanded =
                    !getItem(absoluteAdapterPosition)?.isExpanded!!
                // A non-null payload lets the default item animator reuse this holder. The default
                // payload overload still calls the full bind.
                notifyItemChanged(absoluteAdapterPosition, Unit)
            }

            binding.locationRouteTv.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(absoluteAdapterPosition)?.let {
                    listener.onLocationRouteClicked(it)
                }
            }

            // The route icon and the route text trigger the same listener call.
            binding.icnRoute.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(absoluteAdapterPosition)?.let {
                    listener.onLocationRouteClicked(it)
                }
            }

        }

        fun bind(data: EmployeeIdleTime) {
            // Visibility and icon are set on every bind because recycled holders keep the state of
            // their previous item.
            binding.secondConstraint.visibility = if (data.isExpanded) VISIBLE else GONE

            if (data.isExpanded) {
                binding.arrow.setImageResource(R.drawable.ic_arrow_up)
            } else {
                binding.arrow.setImageResource(R.drawable.ic_arrow_down)
            }

            binding.employeeName.text = data.userName
            // Start and end times share the record's single date field.
            binding.startDateTv.text = "${data.date} ${data.startTime}"
            binding.endDateTv.text = "${data.date} ${data.endTime}"
            binding.idleTimeTv.text = data.idleTime

            binding.startLocationTv.text = data.startAddress
            binding.lastLocationTv.text = data.endAddress
        }
    }

    // Collapses the currently expanded item unless it is the one at the given position
    private fun isAnyItemExpanded(position: Int) {
        // indexOfFirst returns -1 when no item is expanded, so nothing is collapsed.
        val expandedIndex = snapshot().items.indexOfFirst {
            it.isExpanded
        }
        if (expandedIndex >= 0 && expandedIndex != position) {
            snapshot().items[expandedIndex].isExpanded = false
            // The flag is changed on the shared item object, so the rebind shows it collapsed.
            notifyItemChanged(expandedIndex, 0)
        }
    }

    /**
     * Implemented by the host screen to handle route taps for the tapped record.
     */
    interface IdleTimeClickListener {
        fun onLocationRouteClicked(employeeIdleTime: EmployeeIdleTime)
    }

}
