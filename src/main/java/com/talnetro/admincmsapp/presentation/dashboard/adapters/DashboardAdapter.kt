/*
 * Renders the dashboard as a RecyclerView list in which each DashboardChildResponse row picks one
 * of five layouts by its type. getItemViewType turns that type into an Int, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder passes the row to that holder's bind. Types
 * one, two and four show their entries in a nested list whose adapter is rebuilt on every bind.
 * Types two and three draw MPAndroidChart pie charts through setUpPieChart and setUpDumpChart.
 * Type five only forwards taps to the OnMapCardClickListener given to the constructor.
 */
package com.talnetro.admincmsapp.presentation.dashboard.adapters

import android.graphics.Color
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.DashboardChildResponse
import com.talnetro.admincmsapp.data.entity.response.DashboardData
import com.talnetro.admincmsapp.databinding.TypeFiveItemBinding
import com.talnetro.admincmsapp.databinding.TypeFourItemBinding
import com.talnetro.admincmsapp.databinding.TypeOneItemBinding
import com.talnetro.admincmsapp.databinding.TypeThreeItemBinding
import com.talnetro.admincmsapp.databinding.TypeTwoItemBinding
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import kotlin.math.roundToInt

class DashboardAdapter(private val listener: OnMapCardClickListener) :
    ListAdapter<DashboardChildResponse, RecyclerView.ViewHolder>(DiffCallBack()) {
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder switches on this value. Anything outside 1 to 5 falls to its else
        // branch and gets the type-one layout.
        return getItem(position).type.toInt()
    }

    class DiffCallBack : DiffUtil.ItemCallback<DashboardChildResponse>() {
        override fun areItemsTheSame(
            oldItem: DashboardChildResponse,
            newItem: DashboardChildResponse
        ): Boolean {
            // A row's identity is its title together with its type. Two rows sharing both count as
            // the same item, and renaming a row shows as a removal plus an insertion rather than a
            // change.
            return (oldItem.title == newItem.title && oldItem.type == newItem.type)
        }

        override fun areContentsTheSame(
            oldItem: DashboardChildResponse,
            newItem: DashboardChildResponse
        ): Boolean {
            // Only the data list is compared, since title and type are already fixed by
            // areItemsTheSame. If the lists are equal, the row is not rebound.
            return oldItem.data == newItem.data
        }
    }

    /**
     * These must match the numeric type values sent in each row, because getItemViewType returns
     * that value unchanged.
     */
    companion object {
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
        const val VIEW_TYPE_THREE = 3
        const val VIEW_TYPE_FOUR = 4
        const val VIEW_TYPE_FIVE = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ONE -> {
                val itemBinding: TypeOneItemBinding =
                    TypeOneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderTypeOne(itemBinding)
            }
            VIEW_TYPE_TWO -> {
                val itemBinding: TypeTwoItemBinding =
                    TypeTwoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderTypeTwo(itemBinding)
            }
            VIEW_TYPE_THREE -> {
                val itemBinding: TypeThreeItemBinding =
                    TypeThreeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderTypeThree(itemBinding)
            }
            VIEW_TYPE_FOUR -> {
                val itemBinding: TypeFourItemBinding =
                    TypeFourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderTypeFour(itemBinding)
            }
            VIEW_TYPE_FIVE -> {
                val itemBinding: TypeFiveItemBinding =
                    TypeFiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderTypeFive(itemBinding)
            }
            else -> {
                val itemBinding: TypeOneItemBinding =
                    TypeOneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderTypeOne(itemBinding)
            }
        }
    }

    inner class ViewHolderTypeOne(private val binding: TypeOneItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dashboardDataList: List<DashboardData>) {
            // A fresh nested adapter and layout manager on each bind mean a recycled holder never
            // keeps the list it showed for an earlier row.
            val adapter = TypeOneNestedAdapter()
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(binding.root.context)
                this.adapter = adapter
            }
            adapter.submitList(dashboardDataList)
        }
    }

    inner class ViewHolderTypeTwo(private val binding: TypeTwoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dashboardChildResponse: DashboardChildResponse) {
            binding.title.text = dashboardChildResponse.title
            // The chart is drawn only when data is present. With null data, the chart setup is
            // skipped.
            dashboardChildResponse.data?.let { setUpPieChart(binding, it) }
            val adapter = TypeTwoNestedAdapter()
            binding.childRecyclerView.apply {
                // Entry cards are laid out two per row.
                layoutManager = GridLayoutManager(binding.root.context, 2)
                this.adapter = adapter
            }
            // A null data list is submitted as-is, and ListAdapter treats null as an empty list.
            adapter.submitList(dashboardChildResponse.data)
        }
    }

    inner class ViewHolderTypeThree(private val binding: TypeThreeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dashboardChildResponse: DashboardChildResponse) {
            binding.title.text = dashboardChildResponse.title
            dashboardChildResponse.data?.let {
                // This runs for an empty list too. The chart then gets no slices and the total
                // reads zero.
                setUpDumpChart(binding, it)
            }
            // Only the first two entries get labelled slots. Any further entries appear only in
            // the chart.
            if (!dashboardChildResponse.data.isNullOrEmpty()) {
                binding.garbageTypeTitle1.text = dashboardChildResponse.data[0].title
                binding.garbageTypeCount1.text =
                    dashboardChildResponse.data[0].todayCount.toString() + " " + binding.root.context.resources.getString(
                        R.string.ton
                    )
                // With a single entry, the second title and count views are left unchanged.
                if (dashboardChildResponse.data.size >= 2) {
                    binding.garbageTypeTitle2.text = dashboardChildResponse.data[1].title
                    binding.garbageTypeCount2.text =
                        dashboardChildResponse.data[1].todayCount.toString() + " " + binding.root.context.resources.getString(
                            R.string.ton
                        )
                }
            }
        }
    }

    inner class ViewHolderTypeFour(private val binding: TypeFourItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dashboardChildResponse: DashboardChildResponse) {
            binding.title.text = dashboardChildResponse.title
            // Shows how many entries there are, not the sum of their counts. Null data shows 0.
            binding.totalCount.text = (dashboardChildResponse.data?.size ?: 0).toString()
            val adapter = TypeFourNestedAdapter()
            binding.childRecyclerView.apply {
                layoutManager = LinearLayoutManager(binding.root.context)
                this.adapter = adapter
            }
            // On null or empty data nothing is submitted, so the freshly made nested adapter stays
            // empty and only the placeholder shows.
            if (dashboardChildResponse.data == null || dashboardChildResponse.data.isEmpty()) {
                binding.noDataFound.visibility = View.VISIBLE
            } else {
                adapter.submitList(dashboardChildResponse.data)
                binding.noDataFound.visibility = View.GONE
            }
        }
    }

    inner class ViewHolderTypeFive(private val binding: TypeFiveItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The tap target is the whole card, and the host decides what a map card tap does.
            binding.root.setOnClickListener {
                listener.onMapCardClicked()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // Dispatch is by holder class, not view type. Type one is the only holder that receives
        // the list rather than the whole row.
        when (holder) {
            is ViewHolderTypeOne -> {
                // A row with null data is bound as an empty list, so a recycled holder does not keep
                // what it last showed.
                holder.bind(getItem(position).data ?: emptyList())
            }
            is ViewHolderTypeTwo -> {
                holder.bind(currentItem)
            }
            is ViewHolderTypeThree -> {
                holder.bind(currentItem)
            }
            is ViewHolderTypeFour -> {
                holder.bind(currentItem)
            }
            is ViewHolderTypeFive -> {
                holder.bind()
            }
        }
    }

    /**
     * Implemented by the screen hosting this adapter and passed in through the constructor.
     */
    interface OnMapCardClickListener {
        fun onMapCardClicked()
    }

    private fun setUpPieChart(
        binding: TypeTwoItemBinding,
        dashboardDataList: List<DashboardData>
    ) {

        // The 20-unit top and bottom offsets leave room for value labels, which are drawn outside
        // the slices.
        binding.pieChart.setExtraOffsets(0f, 20f, 0f, 20f)
        binding.pieChart.renderer = CustomPieChartRenderer(binding.pieChart, 10f)
        binding.pieChart.animateY(1500, Easing.EaseOutSine)
        // This hole radius is a percentage of the chart radius. The wide ring leaves space for the
        // HTML centre text.
        binding.pieChart.holeRadius = 75f
        binding.pieChart.setHoleColor(binding.root.context.getColor(R.color.light_sky_blue))
        binding.pieChart.isDrawHoleEnabled = true

        val colors: IntArray = intArrayOf(
            binding.root.context.getColor(R.color.dark_green),
            binding.root.context.getColor(R.color.dark_red),
            binding.root.context.getColor(R.color.dark_orange),
            binding.root.context.getColor(R.color.dark_sky_blue),
            binding.root.context.getColor(R.color.dark_yellow)
        )

        // The total sums every count, including zero ones that get no slice. Example: counts [0,
        // 4, 6] give a total of 10 and two slices.
        var totalCount: Double = 0.0
        val graphColors = mutableListOf<Int>()
        val entries: MutableList<PieEntry> = mutableListOf()
        // Colour is picked by position in the source list, not among kept entries. Example: counts
        // [0, 4, 6] keep two slices coloured dark_red and dark_orange. Items from the sixth on
        // reuse dark_green, as their cards in TypeTwoNestedAdapter do.
        dashboardDataList.forEachIndexed { index, data ->
            totalCount += data.todayCount
            // Zero counts are dropped so they don't leave empty slices or stray outside labels.
            if (data.todayCount.toFloat() > 0) {
                entries.add(PieEntry(data.todayCount.toFloat(), data.title))
                graphColors.add(colors.getOrElse(index) { colors[0] })
            }
        }

        var centerText: Spanned =
            HtmlCompat.fromHtml("", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // A zero total shows the placeholder and leaves the centre text empty. The chart still
        // gets an empty data set.
        if (totalCount == 0.0) {
            binding.noDataFound.visibility = View.VISIBLE
        } else {
            // toInt truncates, so a total of 10.7 is shown as 10.
            centerText = HtmlCompat.fromHtml(
                "<font  color=\"#000000\"> <big>${totalCount.toInt()}</big> </font><br><font  color=\"#82969B\"> <small>Total <br> Household <br> Collection </small> </font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.noDataFound.visibility = View.GONE
        }

        // The legend is turned off below, so the data set needs no label.
        val pieDataSet = PieDataSet(entries, "")

        pieDataSet.apply {
            valueTextSize = 10f
            valueLinePart1Length = 0.5f
            valueLinePart2Length = 0.25f
            valueLineWidth = 2f
            valueLinePart1OffsetPercentage = 133f
            isUsingSliceColorAsValueLineColor = true
            // Values sit outside their slices and are joined to them by lines in the slice colour.
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            selectionShift = 3f // extend size of selected section
            valueTypeface = ResourcesCompat.getFont(
                binding.root.context,
                R.font.nunito_sans_bold
            ) //setting font

            this.colors = graphColors
            // Each value label takes its slice's colour, so the label lists must stay in the same
            // order.
            setValueTextColors(graphColors)
        }

        val pieData = PieData(pieDataSet)
        pieData.setValueFormatter(PercentFormatter())
        // This call replaces the formatter set just above. The chart-aware PercentFormatter
        // appends "%" only while percent values are enabled, which happens next.
        pieData.setValueFormatter(PercentFormatter(binding.pieChart))
        // Slice values are shown as shares of the kept entries. Example: 4 and 6 are labelled 40 %
        // and 60 %.
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.data = pieData
        binding.pieChart.invalidate()

        binding.pieChart.centerText = centerText
        binding.pieChart.setCenterTextSize(14f)
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.contentDescription = ""
        val legend = binding.pieChart.legend
        legend.isEnabled = false
        // Clearing the description stops the chart from drawing its default description text.
        binding.pieChart.description = null
    }

    /**
     * Unlike setUpPieChart, this keeps zero counts as slices and writes the total as a weight
     * instead of as centre text.
     */
    private fun setUpDumpChart(
        binding: TypeThreeItemBinding,
        dashboardDataList: List<DashboardData>
    ) {
        binding.dumpChart.animateY(1500, Easing.EaseOutSine)
        binding.dumpChart.setUsePercentValues(true)
        binding.dumpChart.description.isEnabled = false
        binding.dumpChart.dragDecelerationFrictionCoef = 0.95f
        binding.dumpChart.isDrawHoleEnabled = false
        binding.dumpChart.setHoleColor(Color.WHITE)
        binding.dumpChart.transparentCircleRadius = 61f

        var totalCount: Double = 0.0
        val entries: MutableList<PieEntry> = mutableListOf()
        dashboardDataList.forEach { data ->
            totalCount += data.todayCount
            // Zero counts are added as well, so entry positions stay aligned with the two labelled
            // slots in ViewHolderTypeThree.
            entries.add(PieEntry(data.todayCount.toFloat(), data.title))
        }

        if (totalCount == 0.0) {
            binding.noDataFound.visibility = View.VISIBLE
        } else {
            binding.noDataFound.visibility = View.GONE
        }

        // The total is rounded to three decimals before display. Example: 2.34567 becomes 2.346,
        // followed by the ton string.
        binding.totalWeightTv.text =
            ((totalCount * 1000).roundToInt() / 1000.0).toString() + " " + binding.root.context.resources.getString(
                R.string.ton
            )

        val dataSet = PieDataSet(entries, "")

        // MPAndroidChart cycles a data set's colours by index, so a third entry would reuse
        // dark_sky_blue.
        dataSet.colors = listOf(
            binding.root.context.getColor(R.color.dark_sky_blue),
            binding.root.context.getColor(R.color.dark_green),
        )

        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f

        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        // As in setUpPieChart, this formatter replaces the previous one and adds "%" because
        // percent values are enabled.
        data.setValueFormatter(PercentFormatter(binding.dumpChart))
        binding.dumpChart.setUsePercentValues(true)
        binding.dumpChart.setDrawEntryLabels(false)
        val description = Description()
        description.text = ""
        binding.dumpChart.description = description
        binding.dumpChart.legend.isEnabled = false

        // These settings go on after PieData is built, which still works because PieData holds
        // this same data set object.
        dataSet.apply {
            valueTextColor = Color.WHITE
            valueTextSize = 10f
            valueTypeface = ResourcesCompat.getFont(
                binding.root.context,
                R.font.nunito_sans_bold
            ) //setting font
        }
        binding.dumpChart.data = data
    }
}
