/*
 * Shows one expandable card per worker attendance record, with a route label matched to the
 * employee type, and passes route taps to the given callbacks as the record's daID. Expansion
 * state is stored in each item's isExpanded flag and changed in place, not through a new list. An
 * arrow tap first collapses any other open card with payload 0, then flips its own flag and
 * rebinds with a Unit payload. The payload-aware onBindViewHolder sends payload 0 to a light
 * collapse and everything else to the full bind. empType is read only when a holder is created, so
 * setEmployeeTye must be called before the list is shown.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.employeeAttendance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.WorkerAttendanceResponse
import com.talnetro.admincmsapp.databinding.EachWorkerAttendanceBinding

class AttendanceAdapter(private val listener: AttendanceCardClickCallbacks) :
    ListAdapter<WorkerAttendanceResponse, AttendanceAdapter.AttendanceViewHolder>(
        DiffCallBack()
    ) {

    /**
     * "W", "S" and "L" are the recognised types; any other value leaves the inflated layout
     * unchanged apart from the click listeners.
     */
    var empType: String = "W"

    /**
     * Only holders created after this call see the new type, because the value is applied once in
     * the holder's init block.
     */
    fun setEmployeeTye(empType: String) {
        this.empType = empType
    }

    /**
     * Both callbacks receive the record's daID, and taps on records whose daID is null never reach
     * them.
     */
    interface AttendanceCardClickCallbacks {
        fun onHouseRouteBtnClicked(daId: Int)
        fun onEmployeeRouteBtnClicked(daId: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceViewHolder {
        return AttendanceViewHolder(
            EachWorkerAttendanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AttendanceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Collapses any other expanded card, signalling it with payload 0
    private fun isAnyItemExpanded(position: Int) {
        // Finds the first expanded item only, which is enough because each arrow tap closes the
        // open card before opening another. For example, if card 2 is open and card 5 is tapped,
        // card 2's flag is cleared and it is notified with 0.
        val expandedIndex = currentList.indexOfFirst {
            it.isExpanded
        }
        if (expandedIndex >= 0 && expandedIndex != position) {
            currentList[expandedIndex].isExpanded = false
            notifyItemChanged(expandedIndex, 0)
        }
    }

    override fun onBindViewHolder(
        holder: AttendanceViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked; payload 0 hides the details without rebinding text.
        // Any other payload, such as Unit, goes to super, which falls through to the full bind.
        if (payloads.isNotEmpty() && payloads[0] == 0) {
            holder.collapseExpandedView()
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class AttendanceViewHolder(
        private val binding: EachWorkerAttendanceBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {

            // Runs once per holder, so a recycled holder keeps this label and vehicle visibility
            // for whichever item it later shows.
            when (empType) {
                "W" -> {
                    binding.houseRouteTv.text = binding.root.context.getString(R.string.house_route)
                }
                "S" -> {
                    binding.houseRouteTv.text =
                        binding.root.context.getString(R.string.street_route)
                    binding.vehicleType.visibility = View.GONE
                    binding.vehicleTypeTv.visibility = View.GONE
                    binding.vehicleNumber.visibility = View.GONE
                    binding.vehicleNumberTv.visibility = View.GONE
                }
                "L" -> {
                    binding.houseRouteTv.text =
                        binding.root.context.getString(R.string.liquid_route)
                    binding.vehicleType.visibility = View.GONE
                    binding.vehicleTypeTv.visibility = View.GONE
                    binding.vehicleNumber.visibility = View.GONE
                    binding.vehicleNumberTv.visibility = View.GONE
                }
            }

            binding.arrow.setOnClickListener {
                // A holder has no position while the list is changing; such a tap is ignored.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Must run before the toggle below. Tapping the already open card makes
                // expandedIndex equal to the position, so nothing else is touched and the toggle
                // closes it.
                isAnyItemExpanded(this.absoluteAdapterPosition)
                getItem(this.absoluteAdapterPosition).isExpanded =
                    !getItem(this.absoluteAdapterPosition).isExpanded
                // A non-zero payload routes this through the full bind, which redraws the arrow
                // and detail section from the new flag.
                notifyItemChanged(this.absoluteAdapterPosition, Unit)
            }

            // The icon and the text beside it trigger the same house-route callback.
            binding.houseRouteIv.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val daId = getItem(this.absoluteAdapterPosition).daID
                if (daId != null) {
                    listener.onHouseRouteBtnClicked(daId)
                }
            }

            binding.houseRouteTv.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val daId = getItem(this.absoluteAdapterPosition).daID
                if (daId != null) {
                    listener.onHouseRouteBtnClicked(daId)
                }
            }

            // The icon and text for the employee route likewise share one callback.
            binding.employeeRouteIv.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val daId = getItem(this.absoluteAdapterPosition).daID
                if (daId != null) {
                    listener.onEmployeeRouteBtnClicked(daId)
                }
            }
            binding.employeeRouteTv.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val daId = getItem(this.absoluteAdapterPosition).daID
                if (daId != null) {
                    listener.onEmployeeRouteBtnClicked(daId)
                }
            }


        }

        /**
         * Visibility of the detail section and the arrow direction both follow the item's
         * isExpanded flag, so a full rebind always restores the right state.
         */
        fun bind(data: WorkerAttendanceResponse) {
            binding.secondConstraint.visibility =
                if (data.isExpanded) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            if (data.isExpanded) {
                binding.arrow.setImageResource(R.drawable.ic_arrow_up)
            } else {
                binding.arrow.setImageResource(R.drawable.ic_arrow_down)
            }
            binding.employeeName.text = data.userName
            // Date and time are joined with two spaces.
            binding.startDateTv.text = "${data.startDate}  ${data.startTime}"
            binding.endDateTv.text = "${data.endDate}  ${data.endTime}"
            binding.vehicleTypeTv.text = data.vehicleType
            binding.vehicleNumberTv.text = data.vehicleNumber

        }

        /**
         * Leaves the item's flag alone; the caller has already cleared it.
         */
        fun collapseExpandedView() {
            binding.secondConstraint.visibility = View.GONE
            binding.arrow.setImageResource(R.drawable.ic_arrow_down)
        }

    }

    /**
     * Items are matched by userId, and their contents are compared with equals.
     */
    class DiffCallBack : DiffUtil.ItemCallback<WorkerAttendanceResponse>() {
        override fun areItemsTheSame(
            oldItem: WorkerAttendanceResponse,
            newItem: WorkerAttendanceResponse
        ): Boolean = oldItem.userId == newItem.userId

        override fun areContentsTheSame(
            oldItem: WorkerAttendanceResponse,
            newItem: WorkerAttendanceResponse
        ): Boolean = oldItem == newItem
    }
}
