/*
 * Shows each DashboardData row as a coloured card with its title and today's count, truncated to a
 * whole number. The card colour comes only from the row's adapter position. Positions 0 to 4 use
 * the same five colours, in the same order, as the breakdown segments drawn by
 * TypeFourNestedAdapter. ListAdapter holds the list and diffs it with DiffCallBack.
 */
package com.talnetro.admincmsapp.presentation.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.DashboardData
import com.talnetro.admincmsapp.databinding.NestedTypeTwoItemBinding

class TypeTwoNestedAdapter :
    ListAdapter<DashboardData, TypeTwoNestedAdapter.TypeTwoNestedViewHolder>(DiffCallBack()) {

    inner class TypeTwoNestedViewHolder(private val binding: NestedTypeTwoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dashboardData: DashboardData) {
            binding.garbageTypeCount.text = dashboardData.todayCount.toInt().toString()
            binding.garbageTypeTitle.text = dashboardData.title
            // Any position past 4, or NO_POSITION (-1), falls back to dark_green, so row 5 looks
            // like row 0.
            when (adapterPosition) {
                0 -> binding.garbageTypeCard.setCardBackgroundColor(binding.root.context.getColor(R.color.dark_green))
                1 -> binding.garbageTypeCard.setCardBackgroundColor(binding.root.context.getColor(R.color.dark_red))
                2 -> binding.garbageTypeCard.setCardBackgroundColor(binding.root.context.getColor(R.color.dark_orange))
                3 -> binding.garbageTypeCard.setCardBackgroundColor(binding.root.context.getColor(R.color.dark_sky_blue))
                4 -> binding.garbageTypeCard.setCardBackgroundColor(binding.root.context.getColor(R.color.dark_yellow))
                else -> binding.garbageTypeCard.setCardBackgroundColor(binding.root.context.getColor(R.color.dark_green))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeTwoNestedViewHolder {
        val binding =
            NestedTypeTwoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TypeTwoNestedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TypeTwoNestedViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to this ListAdapter.
        val item = getItem(position)
        holder.bind(item)
    }

}
