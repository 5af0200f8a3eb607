/*
 * Shows one drawer entry's child items in a RecyclerView through ListAdapter and forwards taps on
 * a child's title to a NavChildItemListener. Lists arrive through submitList, and DiffUtil matches
 * rows by title. Report children are reported as REPORTS_SCREEN plus the child's constant; any
 * other child is reported by its own constant, with reportPageConst left null.
 */
package com.talnetro.admincmsapp.presentation.activities.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.admincmsapp.databinding.NavChildItemBinding

/**
 * parentPageConst is the pageConst of the owning drawer entry. It decides how child clicks are
 * reported.
 */
class NavChildAdapter(
    private val parentPageConst: Int,
    private val listener: NavChildItemListener
) : ListAdapter<NavChildItem, NavChildAdapter.NavChildViewHolder>(
    ChildItemDiffCallback()
) {

    inner class NavChildViewHolder(private val binding: NavChildItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and reads the position at tap time, so a
            // recycled holder reports whichever item it currently shows.
            binding.childTitleTv.setOnClickListener {
                // A holder has no position while the list is changing; such a tap is ignored.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                /* Checking if it's Report child or not */
                if (parentPageConst == DrawerList.REPORTS_SCREEN) {
                    // For a report child the parent's REPORTS_SCREEN (62) goes first and the
                    // report's ReportConstants value second.
                    listener.onNavChildItemClicked(
                        parentPageConst,
                        getItem(absoluteAdapterPosition).pageConst
                    )
                } else {
                    // Other children send only their own pageConst, for example 59 for On Map
                    // Location, and reportPageConst stays null.
                    listener.onNavChildItemClicked(getItem(absoluteAdapterPosition).pageConst)
                }
            }
        }

        fun bind(data: NavChildItem) {
            binding.childTitleTv.text = data.title
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavChildViewHolder {
        val binding: NavChildItemBinding =
            NavChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NavChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NavChildViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /*------------------------------------------------------------------------------------
                    Listener interface for --NavChildAdapter--Recyclerview
    ------------------------------------------------------------------------------------*/
    interface NavChildItemListener {
        /**
         * reportPageConst is null for every non-report tap, which is how an implementation can
         * tell the two kinds of tap apart.
         */
        fun onNavChildItemClicked(pageConst: Int, reportPageConst: Int? = null)
    }

    class ChildItemDiffCallback : DiffUtil.ItemCallback<NavChildItem>() {
        /**
         * Rows are matched by title, which is unique within each child list that DrawerList
         * builds.
         */
        override fun areItemsTheSame(oldItem: NavChildItem, newItem: NavChildItem): Boolean {
            return oldItem.title == newItem.title
        }

        /**
         * Data class equality compares both title and pageConst.
         */
        override fun areContentsTheSame(oldItem: NavChildItem, newItem: NavChildItem): Boolean {
            return oldItem == newItem
        }

    }
}
