// Stand-in for the MPAndroidChart chart renderer (com.github.mikephil.charting; not served by any
// registry here), with only the members this app calls (DashboardAdapter, CustomPieChartRenderer and the
// type_two_item / type_three_item bindings).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A pie chart view: it stores the data and settings it is given, works out each slice's angle and
 * has its renderer draw the slices (drawData) and then the value layer (drawValues).
 */
public class PieChart extends View {
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private PieChartRenderer mRenderer;
    private PieData mData;

    private float mExtraLeftOffset;
    private float mExtraTopOffset;
    private float mExtraRightOffset;
    private float mExtraBottomOffset;
    private float mHoleRadius = 50f;
    private int mHoleColor = Color.WHITE;
    private boolean mDrawHole = true;
    private float mTransparentCircleRadius = 55f;
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private CharSequence mCenterText = "";
    private float mCenterTextSize = 12f;
    private float mDragDecelerationFrictionCoef = 0.9f;
    /**
     * Fixed at 270 degrees, so the first slice always starts at the top; the library's chart also
     * starts at 270 but can be turned by touch or by setRotationAngle, which this stub lacks.
     */
    private final float mRotationAngle = 270f;
    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];

    public PieChart(Context context) {
        super(context);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        calcAngles();
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
    }

    /** Slice angles in degrees, and their running sums, over the entries of every data set. */
    private void calcAngles() {
        int count = 0;
        float sum = 0f;
        for (PieDataSet dataSet : mData.getDataSets()) {
            count += dataSet.getEntryCount();
            for (PieEntry entry : dataSet.getEntries()) {
                sum += Math.abs(entry.getValue());
            }
        }
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        int cnt = 0;
        for (PieDataSet dataSet : mData.getDataSets()) {
            for (PieEntry entry : dataSet.getEntries()) {
                mDrawAngles[cnt] = sum == 0f ? 0f : Math.abs(entry.getValue()) / sum * 360f;
                mAbsoluteAngles[cnt] = (cnt == 0 ? 0f : mAbsoluteAngles[cnt - 1]) + mDrawAngles[cnt];
                cnt++;
            }
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    /** The centre of the area left inside the padding and the extra offsets. */
    public MPPointF getCenterCircleBox() {
        float left = getPaddingLeft() + dp(mExtraLeftOffset);
        float top = getPaddingTop() + dp(mExtraTopOffset);
        float right = getWidth() - getPaddingRight() - dp(mExtraRightOffset);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottomOffset);
        return MPPointF.getInstance((left + right) / 2f, (top + bottom) / 2f);
    }

    /** The pie's radius: 80% of half the smaller side of that area, leaving room outside the slices. */
    public float getRadius() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight()
                - dp(mExtraLeftOffset) - dp(mExtraRightOffset);
        float height = getHeight() - getPaddingTop() - getPaddingBottom()
                - dp(mExtraTopOffset) - dp(mExtraBottomOffset);
        return Math.max(0f, Math.min(width, height) / 2f * 0.8f);
    }

    /**
     * Only records the request and redraws at full phase at once, whereas the library animates
     * phase Y from 0 to 1 over durationMillis along the easing curve.
     */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public PieChartRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(PieChartRenderer renderer) {
        mRenderer = renderer;
    }

    public PieData getData() {
        return mData;
    }

    public void setData(PieData data) {
        mData = data;
        if (mData != null) {
            calcAngles();
        }
        invalidate();
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public int getHoleColor() {
        return mHoleColor;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /**
     * Always false here, while the library returns a setting that setDrawSlicesUnderHole can
     * change.
     */
    public boolean isDrawSlicesUnderHoleEnabled() {
        return false;
    }

    /**
     * Always false here, while the library returns a setting that setDrawRoundedSlices can change.
     */
    public boolean isDrawRoundedSlicesEnabled() {
        return false;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    /**
     * Stored only: no value labels are drawn here, so unlike the library this changes nothing on
     * screen.
     */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public float getCenterTextSize() {
        return mCenterTextSize;
    }

    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    /**
     * Stored only, since this stub has no touch rotation for the coefficient to slow down.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }
}
