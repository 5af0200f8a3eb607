/*
 * A map marker that draws a text label under its anchor point, white text with a black outline,
 * and falls back to a house icon. The constructor builds both paints once. Each draw call renders
 * the normal marker with no shadow, then draws the label twice: first the outline, then the fill
 * on top.
 */
package com.talnetro.admincmsapp.presentation.map

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.talnetro.admincmsapp.R
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class CustomMarker: Marker {

    /**
     * Kept for its context. When it is null, the paints get no custom typeface and the default
     * icon is null.
     */
    private val mapView: MapView?
    private lateinit var mLabel: String
    private lateinit var textPaint: Paint
    private lateinit var strokePaint: Paint

    constructor(mapView: MapView?, label: String) : super(mapView) {
        this.mapView = mapView
        mLabel = label
        strokePaint = Paint().apply {
            this.textAlign = Paint.Align.CENTER
            this.textSize = 22.0f
            this.color = Color.BLACK
            this.isAntiAlias = true
            this.typeface = mapView?.context?.let {
                ResourcesCompat.getFont(it, R.font.nunito_sans_bold)
            }
            this.style = Paint.Style.STROKE
            this.strokeWidth = 3f
        }
        textPaint = Paint().apply {
            this.color = Color.WHITE
            this.isAntiAlias = true
            this.textAlign = Paint.Align.CENTER
            this.textSize = 22.0f
            this.typeface = mapView?.context?.let {
                ResourcesCompat.getFont(it, R.font.nunito_sans_bold)
            }
        }
    }

    /**
     * draw reads mLabel and the paints, so this one sets them through the labelled constructor,
     * with an empty label.
     */
    constructor(mapView: MapView?) : this(mapView, "")

    /**
     * The shadow flag is ignored, and the base marker is always drawn with shadow set to false.
     */
    override fun draw(c: Canvas, osmv: MapView?, shadow: Boolean) {
        draw(c, osmv)
    }

    private fun draw(c: Canvas, osmv: MapView?) {
        super.draw(c, osmv, false)
        // The outline goes first so the white fill covers it. The outline is shifted 2 px right,
        // and both baselines sit 20 px below the marker's screen position.
        c.drawText(mLabel, mPositionPixels.x.toFloat() + 2, (mPositionPixels.y + 20).toFloat(), strokePaint)
        c.drawText(mLabel , mPositionPixels.x.toFloat(), (mPositionPixels.y + 20).toFloat(), textPaint)
    }

    /**
     * The bottom-centre anchor puts the icon's bottom edge on the geo point, so the label drawn 20
     * px lower appears just beneath the icon.
     */
    override fun setDefaultIcon() {
        mIcon = mapView?.context?.let { AppCompatResources.getDrawable(it, R.drawable.icn_house) }
        setAnchor(ANCHOR_CENTER, ANCHOR_BOTTOM)
    }
}
