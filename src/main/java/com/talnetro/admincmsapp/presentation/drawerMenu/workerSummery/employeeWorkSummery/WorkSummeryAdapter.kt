/*
 * Shows paged employee work summaries in a RecyclerView, where each row can expand to show details
 * and only one row is open at a time. The open or closed state is the isExpanded flag on the item
 * objects held by the paging adapter. Tapping a row's arrow first closes any other open item, then
 * flips the tapped one, and rebinds both. bind then sets the detail section and the arrow icon
 * from that flag. The employee type given at construction sets which labels each holder shows.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeWorkSummery

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.EmployeeWorkSummery
import com.talnetro.admincmsapp.databinding.EachEmployeeWorkSummeryBinding

class WorkSummeryAdapter(
    private val empType: String,
) : PagingDataAdapter<EmployeeWorkSummery, WorkSummeryAdapter.WorkSummeryViewHolder>(
    WorkSummeryDiffCallBack()
) {

    override fun onBindViewHolder(holder: WorkSummeryViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded, and then nothing is bound.
        getItem(position)?.let { data ->
            holder.bind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkSummeryViewHolder {
        val binding = EachEmployeeWorkSummeryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WorkSummeryViewHolder(binding)
    }

    // Collapses the currently expanded item, unless it is the one at the given position
    private fun isAnyItemExpanded(position: Int) {
        // The list is searched for an expanded item. Since the arrow handler closes one item
        // before opening another, at most one can be found.
        val expandedIndex = snapshot().items.indexOfFirst {
            it.isExpanded
        }
        if (expandedIndex >= 0 && expandedIndex != position) {
            snapshot().items[expandedIndex].isExpanded = false
            // onBindViewHolder with payloads is not overridden, so this payload still leads to a
            // full bind.
            notifyItemChanged(expandedIndex, 0)
        }
    }

    inner class WorkSummeryViewHolder(
        private val binding: EachEmployeeWorkSummeryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Labels depend only on the employee type, which is fixed for the adapter, so they are
            // set once per holder and not on every bind. "W" and any other value keep the layout
            // defaults.
            when (empType) {
                "W" -> {}
                "L" -> {
                    binding.totalHouseTime.visibility = GONE
                    binding.totalHouseTimeTv.visibility = GONE
                    binding.totalHouse.text = binding.root.resources
                        .getString(R.string.total_liquid_waste)

                }
                "S" -> {
                    binding.totalHouseTime.visibility = GONE
                    binding.totalHouseTimeTv.visibility = GONE
                    binding.totalHouse.text = binding.root.resources
                        .getString(R.string.total_street_sweep)
                }
            }
            binding.arrow.setOnClickListener {
                // A holder has no position while the list is changing; such a tap is ignored.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Another item is closed before this one is flipped. For example, with item 2
                // open, a tap on item 5 closes 2, rebinds it, and opens 5. A second tap on 5 skips
                // the close step and flips it back, leaving no row open.
                isAnyItemExpanded(absoluteAdapterPosition)
                getItem(absoluteAdapterPosition)?.isExpanded =
                    !getItem(absoluteAdapterPosition)?.isExpanded!!
                notifyItemChanged(absoluteAdapterPosition, Unit)
            }
        }

        fun bind(data: EmployeeWorkSummery) {
            binding.apply {
                // Both the visibility and the arrow icon are set on every bind, because a reused
                // holder may still show another row's state.
                secondConstraint.visibility = if (data.isExpanded)
                    VISIBLE else GONE
                if (data.isExpanded) {
                    arrow.setImageResource(R.drawable.ic_arrow_up)
                } else
                    arrow.setImageResource(R.drawable.ic_arrow_down)


                employeeName.text = data.userName

                // If either the date or the time is null, string concatenation writes the word
                // null.
                startDateTv.text = data.daDate + " " + data.startTime
                endDateTv.text = data.daEndDate + " " + data.endTime

                totalHouseTv.text = data.totalHouseCollection
                totalHouseTimeTv.text = data.totalHouseScanTimeHours

                inTimeBatteryTv.text = data.inBatteryStatus
                outBatteryTimeTv.text = data.outBatteryStatus

                totalDumpTripTv.text = data.totalDumpYard
                totalDumpTripTimeTv.text = data.totalDumpScanTimeHours

                innotScanTv.text = data.totalNotScan

                // Rows with no dump yard count hide the label along with the value. Both branches
                // are set, since holders are reused.
                if (data.totalDumpYard == null) {
                    totalDumpTrip.visibility = GONE
                    totalDumpTripTv.visibility = GONE
                } else {
                    totalDumpTrip.visibility = VISIBLE
                    totalDumpTripTv.visibility = VISIBLE
                }
                // The scan time is checked on its own, so a row can show the dump count without
                // the time.
                if (data.totalDumpScanTimeHours == null) {
                    totalDumpTripTimeTv.visibility = GONE
                    totalDumpTripTime.visibility = GONE
                } else {
                    totalDumpTripTimeTv.visibility = VISIBLE
                    totalDumpTripTime.visibility = VISIBLE
                }
            }
        }
    }
}
