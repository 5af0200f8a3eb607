// Stand-in for the MPAndroidChart chart renderer (com.github.mikephil.charting; not served by any
// registry here), with only the members this app calls (DashboardAdapter, CustomPieChartRenderer and the
// type_two_item / type_three_item bindings).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

/** Formats value labels as percentages; the stand-in only records the chart it belongs to. */
public class PercentFormatter {
    private final PieChart mChart;

    public PercentFormatter() {
        this(null);
    }

    public PercentFormatter(PieChart chart) {
        mChart = chart;
    }
}
