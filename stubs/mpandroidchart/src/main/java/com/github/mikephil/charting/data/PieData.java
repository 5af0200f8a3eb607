// Stand-in for the MPAndroidChart chart renderer (com.github.mikephil.charting; not served by any
// registry here), with only the members this app calls (DashboardAdapter, CustomPieChartRenderer and the
// type_two_item / type_three_item bindings).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

/** The data a PieChart shows: its data set and the formatter of its value labels. */
public class PieData {
    private final List<PieDataSet> mDataSets = new ArrayList<>();
    private PercentFormatter mValueFormatter;

    public PieData(PieDataSet dataSet) {
        mDataSets.add(dataSet);
    }

    public List<PieDataSet> getDataSets() {
        return mDataSets;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        mValueFormatter = formatter;
    }
}
