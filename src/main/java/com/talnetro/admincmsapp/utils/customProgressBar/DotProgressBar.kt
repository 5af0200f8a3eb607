/*
 * Draws a centered row of round dots and pulses them one after another as a loading indicator.
 * init only builds an empty row, and buildDotProgressBar must be called once to attach it, fill it
 * with dots and prepare one looping sweep animator plus a scale animator per dot. The sweep walks
 * an index from 0 to the dot count and starts the matching dot's animator, while visibility
 * changes and window attach or detach start and cancel the sweep.
 */
package com.talnetro.admincmsapp.utils.customProgressBar

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.talnetro.admincmsapp.R

class DotProgressBar : FrameLayout {
    private var animationDuration: Long = 1000
    /**
     * Property initializers run after the FrameLayout constructor, so context is ready; at 480
     * dpi, 4 dp becomes 12 px and the 8 dp radius 24 px.
     */
    private var margin: Int = convertDpToPixel(4.0f, context)
    private var dotRadius: Int = convertDpToPixel(8.0f, context)
    private var numberOfDots = 4
    private var minScale = 0.4f
    private var maxScale = 0.8f
    private lateinit var dotProgressBar: LinearLayout
    private var dotBackground: Int = R.drawable.ic_dot
    /**
     * One scale animator per dot, in the same order as the dots in the row; the sweep's update
     * listener reads it by position.
     */
    private val animators: MutableList<Animator> = ArrayList()
    private var primaryAnimator: ValueAnimator? = null
    private var dotAnimator: ValueAnimator? = null


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Turning off clipping here and on the row lets dots scaled above 1 through setMaxScale
        // draw past their own bounds.
        clipChildren = false
        clipToPadding = false

        dotProgressBar = LinearLayout(context)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        dotProgressBar.layoutParams = params
        dotProgressBar.clipChildren = false
        dotProgressBar.clipToPadding = false
    }

    /**
     * Size, count and scale settings are read only when this runs, so their setters take effect
     * only if called before it.
     */
    fun buildDotProgressBar() {
        addView(dotProgressBar)
        startAnimatingView()
    }

    private fun startAnimatingView() {
        // Keeps the list in step with the dots created below, since the sweep indexes it from 0.
        animators.clear()

        for (i in 0 until numberOfDots) {

            val v = View(context)
            // Each dot is a square twice the radius wide, e.g. 48 px for a 24 px radius, held at
            // minScale until its animator runs.
            val params = LayoutParams(dotRadius * 2, dotRadius * 2)
            params.setMargins(margin, margin, margin, margin)
            v.layoutParams = params
            v.scaleX = minScale
            v.scaleY = minScale
            v.setBackgroundResource(dotBackground)
            dotProgressBar.addView(v)
            animators.add(getScaleAnimator(v))
        }

        // Cancels any earlier sweep before the reference is replaced, so it cannot keep starting
        // dots.
        primaryAnimator?.cancel()

        primaryAnimator = ValueAnimator.ofInt(0, numberOfDots)
        // Starts the scale animation of the dot at the current index; the final value equals the dot count and has no dot
        primaryAnimator?.addUpdateListener { animation ->
            if (animation.animatedValue != numberOfDots) {
                animators[animation.animatedValue as Int].start()
            }
        }
        primaryAnimator?.repeatMode = ValueAnimator.RESTART
        primaryAnimator?.repeatCount = ValueAnimator.INFINITE
        // Configured but not started here; it runs once setVisibility(VISIBLE) is called, and again
        // when the visible bar is attached to a window anew.
        primaryAnimator?.duration = animationDuration
        primaryAnimator?.interpolator = LinearInterpolator()
    }

    private fun getScaleAnimator(v: View): Animator {
        if (dotAnimator != null) return dotAnimator as ValueAnimator
        val animator = ValueAnimator.ofFloat(minScale, maxScale)
        animator.addUpdateListener { animation ->
            v.scaleX = animation.animatedValue as Float
            v.scaleY = animation.animatedValue as Float
        }
        // Each dot gets an equal share of the sweep: 1000 ms over 4 dots gives 250 ms, about how
        // long the linear sweep rests on one index.
        animator.duration = (animationDuration / numberOfDots)
        animator.repeatCount = ValueAnimator.RESTART
        animator.repeatMode = ValueAnimator.REVERSE
        animator.interpolator = LinearInterpolator()
        return animator
    }

    private fun stopAnimation() {
        primaryAnimator?.cancel()
    }

    /**
     * Before buildDotProgressBar the sweep is null, so this and stopAnimation do nothing.
     */
    private fun startAnimation() {
        primaryAnimator?.start()
    }

    // The endless sweep stops while the view is off the window, and starts again when it is back
    // and visible.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == View.VISIBLE) startAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * The sweep is started or cancelled before the change is passed on, so hiding the bar stops
     * new dots from being triggered.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
        super.setVisibility(visibility)
    }

    fun getDotRadius(): Int = dotRadius

    fun setDotRadius(dotRadius: Int) {
        this.dotRadius = dotRadius
    }

    fun getNumberOfDots(): Int = numberOfDots

    fun setNumberOfDots(numberOfDots: Int) {
        this.numberOfDots = numberOfDots
    }

    fun getMinScale(): Float = minScale

    fun setMinScale(minScale: Float) {
        this.minScale = minScale
    }

    fun getMaxScale(): Float = maxScale

    fun setMaxScale(maxScale: Float) {
        this.maxScale = maxScale
    }


    companion object {
        fun convertDpToPixel(dp: Float, context: Context): Int {
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            // Scales by densityDpi over the 160 dpi baseline and truncates, so 8 dp at 420 dpi
            // gives 21.0, returned as 21 px.
            val px: Float = dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT.toFloat())
            return px.toInt()
        }
    }
}
