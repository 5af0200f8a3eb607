// Stand-in for the MPAndroidChart chart renderer (com.github.mikephil.charting; not served by any
// registry here), with only the members this app calls (DashboardAdapter, CustomPieChartRenderer and the
// type_two_item / type_three_item bindings).
package com.github.mikephil.charting.components;

/** The chart's description text and whether it is shown (the stand-in stores both). */
public class Description {
    private String mText = "";
    private boolean mEnabled = true;

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
