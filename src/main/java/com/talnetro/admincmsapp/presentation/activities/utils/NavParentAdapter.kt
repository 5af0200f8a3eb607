/*
 * Renders the navigation drawer as an accordion of parent rows, each of which may hold a nested
 * RecyclerView of child rows, and reports selections to a DrawerClickListener. Expansion state
 * lives in each NavParentItem's mutable isExpanded flag, which the adapter flips in place instead
 * of submitting a new list. A tap first collapses whichever other row is expanded, notifying it
 * with payload 44 so that only closeExpandedViews runs. It then toggles the tapped row and
 * notifies it with payload Unit, which falls through to a full bind. Rows without children report
 * their pageConst on tap, and child rows report through the holder's onNavChildItemClicked.
 */
package com.talnetro.admincmsapp.presentation.activities.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.databinding.NavParentItemBinding

class NavParentAdapter(private val listener: DrawerClickListener) :
    ListAdapter<NavParentItem, NavParentAdapter.NavParentViewHolder>(ParentItemDiffCallback()) {

    interface DrawerClickListener {
        /**
         * reportPageConst is left null when a parent row itself is tapped and carries the child's
         * value when the click comes from a nested row.
         */
        fun onDrawerItemClickListener(pageConst: Int, reportPageConst: Int? = null)
    }

    inner class NavParentViewHolder(private val binding: NavParentItemBinding) :
        RecyclerView.ViewHolder(binding.root), NavChildAdapter.NavChildItemListener {

        init {
            binding.navChildRecyclerView.setHasFixedSize(true)
            binding.navChildRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            binding.root.setOnClickListener {
                // A holder has no position while the list is changing; such a tap is ignored.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // This runs before the toggle so the previously open row is collapsed first; if
                // the tapped row is itself the open one it is left alone, and the toggle below
                // closes it.
                isAnyItemExpanded(absoluteAdapterPosition)
                getItem(absoluteAdapterPosition).isExpanded =
                    !getItem(absoluteAdapterPosition).isExpanded
                // Only rows without children navigate; a row with children just opens or closes.
                if (getItem(absoluteAdapterPosition).childItemList == null)
                    listener.onDrawerItemClickListener(getItem(absoluteAdapterPosition).pageConst)
                // Unit is a non-empty payload that is not 44, so the three-argument
                // onBindViewHolder hands it to super and a full bind runs.
                notifyItemChanged(absoluteAdapterPosition, Unit)
            }
        }

        fun bind(data: NavParentItem) {
            val animation =
                AnimationUtils.loadAnimation(binding.root.context, R.anim.down)

            binding.parentTitleTv.text = data.title
            binding.parentIconIv.setImageResource(data.icon)
            // Reset on every bind because holders are reused. They are shown again only for an
            // expanded row with children.
            binding.view1.visibility = View.GONE
            binding.navChildRecyclerView.visibility = View.GONE

            if (data.childItemList == null)
                binding.parentUpDownIv.visibility = View.GONE
            else {
                setChildRecyclerView(data)
                binding.parentUpDownIv.visibility = View.VISIBLE
            }

            // An expanded row without children still gets the bounce and the highlighted
            // background, only without the child list.
            if (data.isExpanded) {
                val bounceAnimation =
                    AnimationUtils.loadAnimation(binding.root.context, R.anim.bounce_anim)
                binding.parentConstraint.startAnimation(bounceAnimation)
                if (data.childItemList != null) {
                    binding.navChildRecyclerView.startAnimation(animation)
                    binding.view1.startAnimation(animation)
                    binding.parentUpDownIv.setImageResource(R.drawable.ic_arrow_up)
                    binding.view1.visibility = View.VISIBLE
                    binding.navChildRecyclerView.visibility = View.VISIBLE
                }
                binding.parentConstraint.background =
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.selected_item_bg
                    )
            } else {
                binding.navChildRecyclerView.visibility = View.GONE
                binding.parentUpDownIv.setImageResource(R.drawable.ic_arrow_down)
                binding.parentConstraint.background = null
            }

        }

        private fun setChildRecyclerView(data: NavParentItem) {
            // A fresh child adapter is built on every bind, given the parent's pageConst and this
            // holder as its click listener.
            val adapter = NavChildAdapter(data.pageConst, this)
            binding.navChildRecyclerView.adapter = adapter
            adapter.submitList(data.childItemList)
        }

        /**
         * This is the payload-44 path: it hides the child list and divider, clears the highlight
         * and resets the arrow without rebinding title, icon or children.
         */
        fun closeExpandedViews() {
            binding.navChildRecyclerView.visibility = View.GONE
            binding.view1.visibility = View.GONE
            binding.parentConstraint.background = null
            binding.parentUpDownIv.setImageResource(R.drawable.ic_arrow_down)
        }

        override fun onNavChildItemClicked(pageConst: Int, reportPageConst: Int?) {
            listener.onDrawerItemClickListener(pageConst, reportPageConst)
        }
    }

    class ParentItemDiffCallback : DiffUtil.ItemCallback<NavParentItem>() {
        override fun areItemsTheSame(
            oldItem: NavParentItem,
            newItem: NavParentItem
        ): Boolean {
            // Rows are identified by title alone, so two parents with the same title count as the
            // same item.
            return (oldItem.title == newItem.title)
        }

        override fun areContentsTheSame(
            oldItem: NavParentItem,
            newItem: NavParentItem
        ): Boolean {
            // This uses data-class equality, which includes isExpanded.
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavParentViewHolder {
        val binding = NavParentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NavParentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NavParentViewHolder, position: Int) {
        val item: NavParentItem = getItem(position)
        holder.bind(item)
    }

    /**
     * Opens row 0 as the selected row; the current list needs at least one item, since getItem(0)
     * on an empty list throws.
     */
    fun setDashboardSelected() {
        isAnyItemExpanded(0)
        getItem(0).isExpanded = true
        notifyItemChanged(0, Unit)
    }

    private fun isAnyItemExpanded(position: Int) {
        // RecyclerView.NO_POSITION is what a holder reports once it is detached from the adapter.
        if (position != RecyclerView.NO_POSITION) {
            // The scan stops at the first expanded row; -1 means none is expanded.
            var expandedPosition = -1
            for ((index, item) in currentList.withIndex()) {
                if (item.isExpanded) {
                    expandedPosition = index
                    break
                }
            }
            // Example: if row 2 is open and row 5 is tapped, expandedPosition is 2 and row 2 is
            // collapsed; tapping row 2 again leaves it for the caller's toggle.
            if (expandedPosition >= 0 && expandedPosition != position) {
                currentList[expandedPosition].isExpanded = false
                // payload 44 only collapses the row instead of rebinding it
                notifyItemChanged(expandedPosition, 44)
            }
        }
    }

    override fun onBindViewHolder(
        holder: NavParentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked; any other payload, or none, goes to super, which
        // calls the two-argument onBindViewHolder for a full bind.
        if (payloads.isNotEmpty() && payloads[0] == 44) {
            holder.closeExpandedViews()
        } else
            super.onBindViewHolder(holder, position, payloads)
    }
}
