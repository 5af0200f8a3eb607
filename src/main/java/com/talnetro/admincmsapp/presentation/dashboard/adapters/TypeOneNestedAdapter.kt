/*
 * Shows each DashboardData row as a title, whole-number today and total counts, and a disabled
 * SeekBar whose progress is today's percentage of the total. The bar's progress and thumb
 * drawables are chosen by the row's adapter position, not by anything in the data, so the styling
 * follows list order. ListAdapter keeps the list and diffs it with DiffCallBack. onBindViewHolder
 * reads the item at a position, and bind writes it to the views.
 */
package com.talnetro.admincmsapp.presentation.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.DashboardData
import com.talnetro.admincmsapp.databinding.NestedTypeOneItemBinding

class TypeOneNestedAdapter :
    ListAdapter<DashboardData, TypeOneNestedAdapter.TypeOneNestedViewHolder>(DiffCallBack()) {

    inner class TypeOneNestedViewHolder(private val binding: NestedTypeOneItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dashboardData: DashboardData) {
            val totalCount = dashboardData.totalCount
            val todayCount = dashboardData.todayCount

            binding.title.text = dashboardData.title
            // toInt truncates, so a count of 7.8 displays as 7.
            binding.todayCount.text = todayCount.toInt().toString()
            binding.totalCount.text = totalCount.toInt().toString()
            // The percentage is truncated, so today 45 of total 180 gives 25. A total of 0.0
            // divides to Infinity, or to NaN when today is also 0, and toInt turns these into
            // Int.MAX_VALUE or 0.
            binding.seekbar.progress = (todayCount * 100 / totalCount).toInt()
            // The bar is disabled so the user cannot drag it.
            binding.seekbar.isEnabled = false

            // Only rows 1 and 2 get their own styles. Position 0, every position past 2, and
            // NO_POSITION (-1) all use the default seekbar progress and thumb drawables.
            when (adapterPosition) {
                0 -> {
                    binding.seekbar.progressDrawable = AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.seekbar_drawable_progress
                    )
                    binding.seekbar.thumb = AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.seekbar_drawable_thumb
                    )
                }
                1 -> {
                    binding.seekbar.progressDrawable = AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.household_seekbar_progress
                    )
                    binding.seekbar.thumb = AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.household_seekbar_thumb
                    )
                }
                2 -> {
                    binding.seekbar.progressDrawable = AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.dump_trip_seekbar_progress
                    )
                    binding.seekbar.thumb = AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.dump_trip_thumb
                    )
                }
                else -> {
                    binding.seekbar.progressDrawable = AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.seekbar_drawable_progress
                    )
                    binding.seekbar.thumb = AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.seekbar_drawable_thumb
                    )
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeOneNestedViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding =
            NestedTypeOneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TypeOneNestedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TypeOneNestedViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
