/*
 * Renders each DashboardData row as a title, whole-number today and total counts, and a read-only
 * multi-colour bar. ListAdapter keeps the submitted list and diffs updates through DiffCallBack.
 * onCreateViewHolder inflates a row, onBindViewHolder fetches the item for a position, and bind
 * fills the text views and then hands the bar to setUpProgressBar. setUpProgressBar turns the
 * counts into percentages of the total, builds a list of coloured ProgressItem segments and passes
 * that list to the CustomSeekBar.
 */
package com.talnetro.admincmsapp.presentation.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.DashboardData
import com.talnetro.admincmsapp.databinding.NestedTypeFourItemBinding
import com.talnetro.admincmsapp.utils.customProgressBar.CustomSeekBar
import com.talnetro.admincmsapp.utils.customProgressBar.ProgressItem

class TypeFourNestedAdapter : ListAdapter<DashboardData, TypeFourNestedAdapter.TypeFourNestedViewHolder>(DiffCallBack()) {

    inner class TypeFourNestedViewHolder(private val binding: NestedTypeFourItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Counts are Doubles, and toInt drops the fraction, so 12.9 shows as 12.
         */
        fun bind(dashboardData: DashboardData) {
            binding.title.text = dashboardData.title
            binding.todayCount.text = dashboardData.todayCount.toInt().toString()
            binding.totalCount.text = dashboardData.totalCount.toInt().toString()

            setUpProgressBar(
                binding.root.context,
                binding.progressBar,
                dashboardData
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeFourNestedViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val binding =
            NestedTypeFourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TypeFourNestedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TypeFourNestedViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * A fresh segment list is built on every bind, and each segment pairs a colour resource with a
     * percentage.
     */
    private fun setUpProgressBar(
        context: Context,
        seekbar: CustomSeekBar,
        dashboardData: DashboardData
    ) {
        val progressItem: ArrayList<ProgressItem> = ArrayList()
        // The bar is disabled so it only shows values and cannot be dragged.
        seekbar.isEnabled = false

        // Today's share of the total as a percentage: today 30 of total 120 gives 25.0. A total of
        // 0 divides by 1, so every share is 0 rather than Infinity or NaN.
        val totalCount: Double = if (dashboardData.totalCount == 0.0) 1.0 else dashboardData.totalCount
        val pTodayCount: Double = (dashboardData.todayCount * 100) / totalCount

        // Each breakdown count becomes its share of the same guarded total, so segregated 30 of
        // 120 gives 25.0.
        val greenPercentage: Double = (dashboardData.segragatedCount * 100) / totalCount
        val redPercentage: Double = (dashboardData.mixedCount * 100) / totalCount
        val yellowPercentage: Double = (dashboardData.notCollectedCount * 100) / totalCount
        val bluePercentage: Double = (dashboardData.notSpecifiedCount * 100) / totalCount
        val scanPercentage: Double = (dashboardData.notScanCount * 100) / totalCount

        // This compares exactly with 0.0, so any nonzero breakdown count, however small, selects
        // the five-segment branch.
        if (dashboardData.segragatedCount == 0.0
            && dashboardData.mixedCount == 0.0
            && dashboardData.notSpecifiedCount == 0.0
            && dashboardData.notCollectedCount == 0.0
            && dashboardData.notScanCount == 0.0
        ) {
            // No breakdown available: show only today's share
            val progressAOne = ProgressItem(R.color.dark_green, pTodayCount.toFloat())
            progressItem.add(progressAOne)
        } else {
            // The order in which segments are added sets their colour order along the bar: green,
            // red, orange, sky blue, then yellow.
            val progressAOne = ProgressItem(R.color.dark_green, greenPercentage.toFloat())
            progressItem.add(progressAOne)

            val progressATwo = ProgressItem(R.color.dark_red, redPercentage.toFloat())
            progressItem.add(progressATwo)

            val progressAThree = ProgressItem(R.color.dark_orange, yellowPercentage.toFloat())
            progressItem.add(progressAThree)

            val progressAFour = ProgressItem(R.color.dark_sky_blue, bluePercentage.toFloat())
            progressItem.add(progressAFour)

            val progressAFive = ProgressItem(R.color.dark_yellow, scanPercentage.toFloat())
            progressItem.add(progressAFive)
        }

        // The light-blue tail is added in both branches and is sized by what today's share leaves,
        // so today 30 of 120 gives 75.0.
        val progressASix = ProgressItem(R.color.light_sky_blue, (100 - pTodayCount).toFloat())
        progressItem.add(progressASix)

        // The bar first gets its segments and is then invalidated so that it redraws with them.
        // The progress drawable is set last.
        seekbar.initData(progressItem)
        seekbar.invalidate()
        seekbar.progressDrawable =
            AppCompatResources.getDrawable(context, R.drawable.progressbar_custom_drawable)
    }
}
