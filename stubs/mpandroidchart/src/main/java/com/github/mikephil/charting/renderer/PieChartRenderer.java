// Stand-in for the MPAndroidChart chart renderer (com.github.mikephil.charting; not served by any
// registry here), with only the members this app calls (DashboardAdapter, CustomPieChartRenderer and the
// type_two_item / type_three_item bindings).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a PieChart: drawData paints the slices, the hole and the centre text; drawValues is the
 * hook for value labels, which the stand-in leaves empty (subclasses draw on top of it).
 */
public class PieChartRenderer {
    protected PieChart mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHolePaint.setStyle(Paint.Style.FILL);
    }

    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        RectF box = new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);

        int cnt = 0;
        for (PieDataSet dataSet : data.getDataSets()) {
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                float start = cnt == 0 ? 0f : absoluteAngles[cnt - 1] * phaseX;
                mRenderPaint.setColor(dataSet.getColor(j));
                // Slices touch each other here because the slice space is ignored; the library
                // leaves that gap between slices.
                c.drawArc(box, mChart.getRotationAngle() + start * phaseY, drawAngles[cnt] * phaseY,
                        true, mRenderPaint);
                cnt++;
            }
        }

        // Draws the hole and the centre text inside drawData, with no transparent circle; the
        // library draws the hole, the transparent circle and the centre text in a separate extras
        // pass.
        if (mChart.isDrawHoleEnabled()) {
            mHolePaint.setColor(mChart.getHoleColor());
            c.drawCircle(center.x, center.y, radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }

        CharSequence centerText = mChart.getCenterText();
        if (centerText != null && centerText.length() > 0) {
            float density = mChart.getResources().getDisplayMetrics().scaledDensity;
            mCenterTextPaint.setTextSize(mChart.getCenterTextSize() * density);
            int width = (int) Math.max(1f, radius * mChart.getHoleRadius() / 100f * 1.6f);
            StaticLayout layout = StaticLayout.Builder
                    .obtain(centerText, 0, centerText.length(), mCenterTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .build();
            c.save();
            c.translate(center.x - width / 2f, center.y - layout.getHeight() / 2f);
            layout.draw(c);
            c.restore();
        }
        MPPointF.recycleInstance(center);
    }

    public void drawValues(Canvas c) {
    }

    protected float getSliceSpace(PieDataSet dataSet) {
        return dataSet.getSliceSpace();
    }
}
