// Stand-in for the MPAndroidChart chart renderer (com.github.mikephil.charting; not served by any
// registry here), with only the members this app calls (DashboardAdapter, CustomPieChartRenderer and the
// type_two_item / type_three_item bindings).
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    /** A colour value that no caller uses as a real colour: it means "no colour". */
    public static final int COLOR_NONE = 0x00000001;
}
