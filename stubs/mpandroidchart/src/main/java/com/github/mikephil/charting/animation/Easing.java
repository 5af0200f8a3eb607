// Stand-in for the MPAndroidChart chart renderer (com.github.mikephil.charting; not served by any
// registry here), with only the members this app calls (DashboardAdapter, CustomPieChartRenderer and the
// type_two_item / type_three_item bindings).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /** A curve that maps animation time (0..1) to progress (0..1). */
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseOutSine =
            input -> (float) Math.sin(input * Math.PI / 2.0);
}
