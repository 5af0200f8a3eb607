// Stand-in for the MPAndroidChart chart renderer (com.github.mikephil.charting; not served by any
// registry here), with only the members this app calls (DashboardAdapter, CustomPieChartRenderer and the
// type_two_item / type_three_item bindings).
package com.github.mikephil.charting.animation;

/**
 * Holds the drawing phases of a chart. The stand-in records an animation request but draws at full
 * phase (1) at once.
 */
public class ChartAnimator {
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;
    private int mDurationMillisY;
    private Easing.EasingFunction mEasingY;

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mDurationMillisY = durationMillis;
        mEasingY = easing;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
