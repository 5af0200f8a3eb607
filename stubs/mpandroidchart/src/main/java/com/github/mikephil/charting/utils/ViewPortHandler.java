// Stand-in for the MPAndroidChart chart renderer (com.github.mikephil.charting; not served by any
// registry here), with only the members this app calls (DashboardAdapter, CustomPieChartRenderer and the
// type_two_item / type_three_item bindings).
package com.github.mikephil.charting.utils;

/** Handed by a chart to its renderer; the stand-in keeps no view-port state in it. */
public class ViewPortHandler {
}
