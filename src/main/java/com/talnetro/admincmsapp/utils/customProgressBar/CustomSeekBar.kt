/*
 * Paints coloured segments beneath a standard seekbar. initData stores the ProgressItem list, and
 * each onDraw walks that list, stacking rectangles rightward from the left padding edge before the
 * superclass draws its track and thumb on top.
 */
package com.talnetro.admincmsapp.utils.customProgressBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

/**
 * A seekbar that draws its items as consecutive coloured segments, left to right. Each segment is
 * progressItemPercentage % of the bar's width; color is a colour resource id.
 */
class CustomSeekBar : AppCompatSeekBar {

    private var progressItemsList: ArrayList<ProgressItem> = ArrayList()
    private val segmentPaint = Paint()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Keeps the caller's list itself, not a copy, and triggers no redraw; the new segments show at
     * the next draw.
     */
    fun initData(items: ArrayList<ProgressItem>) {
        progressItemsList = items
    }

    override fun onDraw(canvas: Canvas) {
        val barLeft = paddingLeft.toFloat()
        val barWidth = (width - paddingLeft - paddingRight).toFloat()
        var segmentLeft = barLeft
        for (item in progressItemsList) {
            // Example: width 220 with padding 10 on each side gives barWidth 200, so a 25% item
            // spans 10 to 60 and a following 40% item spans 60 to 140.
            val segmentRight = segmentLeft + barWidth * item.progressItemPercentage / 100f
            segmentPaint.color = ContextCompat.getColor(context, item.color)
            // Each segment fills the full view height, ignoring top and bottom padding.
            canvas.drawRect(segmentLeft, 0f, segmentRight, height.toFloat(), segmentPaint)
            segmentLeft = segmentRight
        }
        // Called last, so the seekbar's own drawing lands over the segments.
        super.onDraw(canvas)
    }
}
