/*
 * Extends the pie renderer so that, after the normal value text is drawn, a filled dot of fixed
 * radius is painted at the inner end of each slice's value line. It repeats the base renderer's
 * angle arithmetic, walking every entry of every data set with one running index into the chart's
 * flat angle arrays.
 */
package com.talnetro.admincmsapp.presentation.dashboard.adapters

import android.graphics.Canvas
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class CustomPieChartRenderer(
  pieChart: PieChart,
  private val circleRadius: Float
) : PieChartRenderer(pieChart, pieChart.getAnimator(), pieChart.getViewPortHandler()) {
  override fun drawValues(c: Canvas) {
    super.drawValues(c)

    val center = mChart.centerCircleBox
    val radius = mChart.radius
    var rotationAngle = mChart.rotationAngle
    val drawAngles = mChart.drawAngles
    val absoluteAngles = mChart.absoluteAngles
    val phaseX: Float = mAnimator.phaseX
    val phaseY: Float = mAnimator.phaseY
    val roundedRadius = (radius - radius * mChart.holeRadius / 100) / 2f
    val holeRadiusPercent = mChart.holeRadius / 100F
    // This local radius only sets the distance used to convert slice spacing into degrees; the
    // dots themselves are drawn with the constructor's circleRadius.
    var circleRadius = radius / 10f * 3.6f

    if(mChart.isDrawHoleEnabled){
      circleRadius = (radius - (radius * holeRadiusPercent)) / 2
      if(!mChart.isDrawSlicesUnderHoleEnabled && mChart.isDrawRoundedSlicesEnabled){
        // Shifts the start angle by the arc a rounded cap covers: with radius 100 and a 50% hole,
        // roundedRadius is 25 and the shift is 360·25/(2π·100), about 14.3 degrees.
        rotationAngle += 360 * roundedRadius / (2 * Math.PI * radius).toFloat()
      }
    }
    val labelRadiusOffset = radius -circleRadius
    val dataSets = mChart.data.dataSets
    c.save()
    var cnt = 0

    for(i in dataSets.indices){
      val dataSet = dataSets[i]
      val sliceSpace = getSliceSpace(dataSet)
      val dsEntryCount = dataSet.entryCount
      for (j in 0 until dsEntryCount) {
        // Half the slice's sweep less half its spacing in degrees, so the dot lands mid-slice; a
        // 90-degree slice with no spacing gives 45.
        val offset = (drawAngles.get(cnt) - (sliceSpace / (Utils.FDEG2RAD * labelRadiusOffset)) / 2f) / 2f
        val x: Float
        val y: Float
        var angle = if (cnt == 0) 0f else absoluteAngles[cnt - 1] * phaseX
        angle += offset

        if (dataSet.valueLineColor != ColorTemplate.COLOR_NONE) {

          // direction from the center towards the middle of the slice
          val transformedAngle: Float = rotationAngle + angle * phaseY
          val sliceXBase = Math.cos(transformedAngle * Utils.FDEG2RAD.toDouble()).toFloat()
          val sliceYBase = Math.sin(transformedAngle * Utils.FDEG2RAD.toDouble()).toFloat()

          // calculate the dot position
          val valueLinePart1Offset = dataSet.valueLinePart1OffsetPercentage / 100f
          // With a hole, the percentage is measured across the ring only: radius 100, hole 50%,
          // offset 75% gives 50·0.75+50 = 87.5.
          val line1Radius = if (mChart.isDrawHoleEnabled) {
            val holeRadius = radius * holeRadiusPercent
            (radius - holeRadius) * valueLinePart1Offset + holeRadius
          } else radius * valueLinePart1Offset
          x = sliceXBase * line1Radius + center.x
          y = sliceYBase * line1Radius + center.y

          if(dataSet.isUsingSliceColorAsValueLineColor ){
            // Without this flag the paint keeps whatever colour it last held.
            mRenderPaint.color = dataSet.getColor(j)
          }
          c.drawCircle(x, y, this.circleRadius, mRenderPaint)

        }

        ++cnt
      }
    }
    MPPointF.recycleInstance(center)
    c.restore()
  }
}
