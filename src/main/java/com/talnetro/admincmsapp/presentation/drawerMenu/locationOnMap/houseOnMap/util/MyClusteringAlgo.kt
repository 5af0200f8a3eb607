/*
 * Groups osmdroid markers into clusters and draws them as one map overlay. During a draw, a change
 * in whole-number zoom level or in marker count triggers reclustering. The pixel radius is first
 * turned into meters for the visible area. A coroutine on the IO dispatcher then runs clusterer,
 * which repeatedly takes the first unassigned marker and gathers every remaining marker within
 * that radius, and renderer, which gives each cluster a marker. Finally it invalidates the map
 * from the main thread so the next draw paints the result. Taps and touches reach cluster markers
 * in reverse creation order. mItems, mClusters and job are read and replaced from both threads.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.MotionEvent

import androidx.appcompat.content.res.AppCompatResources

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableStateFlow

import org.osmdroid.bonuspack.clustering.StaticCluster
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay

import com.talnetro.admincmsapp.R

/**
 * Stored as the last zoom level so the next draw sees a different zoom and reclusters, as long as
 * the map is not animating.
 */
private const val FORCE_CLUSTERING = -1

/**
 * The no-argument constructor leaves the text paint and icon unset, so cluster markers built after
 * it get no icon from this class; the Context constructor fills them.
 */
class MyClusteringAlgo() : Overlay() {
    private var job: Job? = null

    private var mClusterIcon: Bitmap? = null

    /**
     * True while clusterer and renderer run and set back to false before the map is invalidated;
     * it is emitted from the IO thread.
     */
    val isClusterLoadingState = MutableStateFlow(false)
    /**
     * Only the count is compared, so replacing markers without changing how many there are does
     * not recluster; invalidate forces it instead.
     */
    private var mLastListSize = 0

    var mItems = arrayListOf<Marker>()
    /**
     * Published result of clusterer; it is swapped for a new list rather than edited, and readers
     * loop over copies because the swap happens on the IO thread.
     */
    private var mClusters = arrayListOf<StaticCluster>()

    /**
     * Cluster radius in screen pixels; convertRadiusToMeters derives mRadiusInMeters from it
     * before each reclustering.
     */
    private var mRadiusInPixels = 100
    private var mRadiusInMeters = 0.0

    private var mAnchorU = Marker.ANCHOR_CENTER
    var mAnchorV = Marker.ANCHOR_CENTER

    var mTextAnchorU = Marker.ANCHOR_CENTER
    var mTextAnchorV = Marker.ANCHOR_CENTER

    private var mTextPaint: Paint? = null

    private var mAnimated = false

    private var mDensityDpi = 0

    private var mLastZoomLevel:Int = 0

    /**
     * Text size is 15 scaled by display density, e.g. 45 px at density 3. The drawable must be a
     * BitmapDrawable or the cast throws ClassCastException. mAnimated enables zoom-on-tap for
     * multi-item clusters.
     */
    constructor(ctx: Context) : this()  {
        mLastZoomLevel=FORCE_CLUSTERING
        mTextPaint = Paint()
        mTextPaint!!.color = Color.WHITE
        val CLUSTER_TEXT_SIZE = 15
        mTextPaint!!.textSize = ctx.resources.displayMetrics.density * CLUSTER_TEXT_SIZE
        mTextPaint!!.isFakeBoldText = true
        mTextPaint!!.textAlign = Paint.Align.CENTER
        mTextPaint!!.isAntiAlias = true
        val clusterIcon = AppCompatResources.getDrawable(ctx, R.drawable.marker_cluster)
        setIcon((clusterIcon as BitmapDrawable).bitmap)
        mAnimated = true
        mDensityDpi = ctx.resources.displayMetrics.densityDpi
    }

    /**
     * Takes effect at the next reclustering, when the meter radius is recomputed; it does not
     * trigger one itself.
     */
    fun setRadius(radius: Int) {
        mRadiusInPixels = radius
    }

    val textPaint: Paint?
        get() = mTextPaint

    /**
     * Above this whole-number zoom level createCluster gives every marker its own cluster.
     */
    private var mMaxClusteringZoomLevel = 17

    fun setMaxClusteringZoomLevel(zoom: Int) {
        mMaxClusteringZoomLevel = zoom
    }

    private fun setIcon(icon: Bitmap) {
        mClusterIcon = icon
    }

    fun addMarker(marker: Marker) {
        mItems.add(marker)
    }

    /**
     * Only marks the clusters stale; reclustering happens in the next draw that runs while the map
     * is not animating.
     */
    fun invalidate() {
        mLastZoomLevel=FORCE_CLUSTERING
    }

    fun getItem(id: Int): Marker {
        return mItems[id]
    }

    fun hideInfoWindows() {
        for (item:Marker? in ArrayList<Marker?>(mItems)) {
            Log.i("updateTriggerggfgdfgsgdgfdggfdddd", "setTempList: "+item?.isInfoWindowShown)
            if (item != null) {
                item.closeInfoWindow()
            }
        }
    }

    override fun onSingleTapConfirmed(event: MotionEvent?, mapView: MapView?): Boolean {
        // Clusters created last are drawn on top, so they are offered the tap first; the first
        // displayed marker that consumes it ends the search.
        val iterator = reversedClusters().iterator()
        while (iterator.hasNext()) {
            val cluster = iterator.next()
            if (cluster.marker != null) {
                if (cluster.marker.isDisplayed && cluster.marker.onSingleTapConfirmed(
                        event,
                        mapView
                    )
                ) {
                    // A single-item cluster's marker is the original marker, so only its own tap
                    // handling runs; only clusters with more items zoom.
                    if (mAnimated && cluster.size > 1 && mapView != null)
                        zoomOnCluster(mapView, cluster)
                    return true
                }
            }
        }
        return false
    }

    /** help method to zoom and slightly center on a cluster  */
    private fun zoomOnCluster(mapView: MapView, cluster: StaticCluster) {
        val bb = cluster.boundingBox
        // When every item sits on one point, the box has no extent to zoom to, so the map is only
        // recentred; otherwise it zooms to the box enlarged by 15%.
        if (bb.latNorth == bb.latSouth && bb.lonEast == bb.lonWest) {
            mapView.setExpectedCenter(bb.centerWithDateLine)
        } else
            mapView.zoomToBoundingBox(bb.increaseByScale(1.15f), true)
    }

    override fun onTouchEvent(event: MotionEvent?, mapView: MapView?): Boolean {
        val iterator = reversedClusters().iterator()
        while (iterator.hasNext()) {
            val cluster = iterator.next()
            if (cluster.marker != null && cluster.marker.onTouchEvent(event, mapView)) return true
        }
        return false
    }

    override fun getBounds(): BoundingBox? {
        // Returns the smallest box that holds every marker, or null if there are none; e.g.
        // markers at (10, 20) and (12, 18) give north 12, south 10, east 20, west 18.
        if (mItems.size == 0) return null
        var north = -Double.MAX_VALUE
        var east = -Double.MAX_VALUE
        var south = Double.MAX_VALUE
        var west = Double.MAX_VALUE
        for (marker in mItems) {
            val latitude: Double = marker.position.latitude
            val longitude: Double = marker.position.longitude
            south = south.coerceAtMost(latitude)
            west = west.coerceAtMost(longitude)
            north = north.coerceAtLeast(latitude)
            east = east.coerceAtLeast(longitude)
        }
        return BoundingBox(north, east, south, west)
    }

    private fun convertRadiusToMeters(mapView: MapView, bb: BoundingBox) {
        val screenRect = mapView.getIntrinsicScreenRect(null)
        val widthInPixels = screenRect.right - screenRect.left
        val heightInPixels = screenRect.bottom - screenRect.top
        val diagonalInPixels = Math.sqrt(
            (widthInPixels * widthInPixels
                    + heightInPixels * heightInPixels).toDouble()
        )
        val diagonalInMeters = bb.diagonalLengthInMeters
        // Meters per pixel are measured along the screen diagonal: a 2000 px diagonal over a 10000
        // m box diagonal gives 5 m/px, so a 100 px radius becomes 500 m.
        val metersPerPixel = diagonalInMeters / diagonalInPixels
        mRadiusInMeters = mRadiusInPixels * metersPerPixel
    }


    /**
     * Working copy of mItems that createCluster drains as markers are assigned, which tells
     * clusterer's loop when all are placed.
     */
    private var mClonedMarkers = arrayListOf<Marker>()

    private val isAlgoProcessing = false

    /** @return iterable on clusters, in cluster creation reverse order (so last drawn on top of others)
     */

    private fun reversedClusters(): Iterable<StaticCluster> {
        return object : Iterable<StaticCluster> {
            override fun iterator(): MutableIterator<StaticCluster> {
                // Iterates a snapshot, so mClusters may be replaced while callers loop; remove
                // only touches the snapshot.
                val clonedClusters = ArrayList(mClusters)
                val it: MutableListIterator<StaticCluster> =
                    clonedClusters.listIterator(clonedClusters.size)
                return object : MutableIterator<StaticCluster> {
                    override fun hasNext(): Boolean {
                        return it.hasPrevious()
                    }

                    override fun next(): StaticCluster {
                        return it.previous()
                    }

                    override fun remove() {
                        it.remove()
                    }
                }
            }
        }
    }

    /** Assigns each cluster its marker: the single item itself, or a built cluster icon.  */
    private fun renderer(clusters: ArrayList<StaticCluster>, mapView: MapView?) {
        for (cluster in clusters) {
            if (cluster.size == 1) {
                // A single-item cluster reuses the original marker, keeping its icon, info window
                // and tap behaviour.
                cluster.marker = cluster.getItem(0)
            } else {
                cluster.marker = buildClusterMarker(cluster, mapView!!)
            }
        }
    }

    /** Algorithm to update the clusters
     */
    private suspend fun clusterer(mapView: MapView) {
        // Every exit hands the list built so far to mClusters, including a partial list when the
        // job is no longer active.
        val clusters = ArrayList<StaticCluster>()
        mClonedMarkers.clear()
        mClonedMarkers = ArrayList(mItems)

        if(mClonedMarkers.isEmpty()){
            mClusters.clear()
            mClusters = clusters
            return
        }
        if(job?.isActive!=true){
            mClusters.clear()
            mClusters = clusters
            return
        }
        // yield lets other coroutines run and throws CancellationException if the job was
        // cancelled, which the launching block catches.
        yield()
        while (true){
            Log.i("clusteringSizze", "mItems try "+job?.isActive)
            // The first remaining marker seeds each cluster, and createCluster removes it and the
            // markers it gathered, so the loop ends once none remain. The grouping depends on list
            // order: with A, B, C where only B lies within A's radius, B joins A's cluster and C
            // forms its own.
            clusters.add(createCluster(mClonedMarkers[0], mapView))
            if(mClonedMarkers.isEmpty()){
                mClusters.clear()
                mClusters = clusters
                return
            }
            if(job?.isActive!=true){
                mClusters.clear()
                mClusters = clusters
                return
            }
           yield()
        }
    }

    private fun createCluster(m: Marker, mapView: MapView): StaticCluster {
        val toBeDeleted = arrayListOf<Marker>()
        val startPoint = m.position
        // The cluster is placed at the seed marker's position, not at the centre of its members.
        val cluster = StaticCluster(startPoint)
        cluster.add(m)

        // Past the max clustering zoom only the seed is removed, so each pass yields one
        // single-marker cluster.
        if (mapView.zoomLevelDouble.toInt() > mMaxClusteringZoomLevel) {
            mClonedMarkers.remove(m)
            return cluster
        }

        toBeDeleted.add(m)

        for (m2 in mClonedMarkers) {
            if (job?.isActive != true) {
                break
            }
            // A marker without a position ends the scan; it and the markers after it stay in the
            // list for later passes.
            if (m2.position == null) {
                break
            }
            val d = startPoint.distanceToAsDouble(m2.position)
            if (d <= mRadiusInMeters) {
                if (mItems.size != 1) {
                    cluster.add(m2)
                    toBeDeleted.add(m2)
                }
                Log.i("markerClusterCheckSize", "runbreaking: "+cluster.size)
            }
        }

        // Removal happens after the scan because removing from mClonedMarkers while iterating over
        // it would throw ConcurrentModificationException.
        for (marker in toBeDeleted) {
            if (job?.isActive != true) {
                break
            }
            mClonedMarkers.remove(marker)
        }

        Log.i("markerClusterCheckSize", "addMarker: "+cluster.size)
        return cluster
    }

    private fun buildClusterMarker(cluster: StaticCluster, mapView: MapView): Marker {
        val m = Marker(mapView)
        m.position = cluster.position
        m.infoWindow = null

        m.setAnchor(mAnchorU, mAnchorV)

        var bitmap: Bitmap? = null
        if (mClusterIcon != null) {
            // The icon is scaled to the device density and copied onto a blank bitmap of that size
            // so the count can be drawn over it.
            val width = mClusterIcon!!.getScaledWidth(mDensityDpi)
            val height = mClusterIcon!!.getScaledHeight(mDensityDpi)
            bitmap = Bitmap.createBitmap(width, height, mClusterIcon!!.config)
        }
        val canvas = if (bitmap != null) Canvas(bitmap) else null
        canvas?.drawBitmap(mClusterIcon!!, 0f, 0f, null)

        val text = "" + cluster.size
        // ascent is negative, so subtracting half the sum moves the baseline down to centre the
        // text; e.g. height 60, anchor 0.5, ascent -14 and descent 4 give -10, so the baseline is
        // at 30 + 5 = 35.
        val textHeight = ((mTextPaint?.descent() ?: 0f) + (mTextPaint?.ascent() ?: 0f)).toInt()
        if (mTextPaint != null) {
            canvas?.drawText(
                text, mTextAnchorU * bitmap!!.width, (mTextAnchorV
                        * bitmap.height - textHeight / 2), mTextPaint!!
            )
            // The icon is set only when the text paint exists, which the Context constructor
            // provides.
            m.icon = BitmapDrawable(mapView.context.resources, bitmap)
        }
        return m
    }

    override fun draw(canvas: Canvas?, mapView: MapView, shadow: Boolean) {
        if (shadow) {
            return  // don't draw in shadow mode
        }
        val currentZoomLevel = mapView.zoomLevelDouble.toInt()

        /* Compute Clusters ArrayList (if zoom level or dataset has changed) */
        val currentListSize = mItems.size
        Log.i("clusteringSizze", "outside "+mClusters.size)
        // Reclustering runs when the whole-number zoom changed and the map has stopped animating,
        // or whenever the marker count changed, even mid-animation.
        if ((currentZoomLevel != mLastZoomLevel && !mapView.isAnimating) ||
            currentListSize != mLastListSize) {
            Log.i("clusteringSizze", "inside zoom level "+currentListSize)
            // cancelChildren cancels only coroutines nested in the job, such as its withContext
            // block, not the job's own body.
            if (job?.isActive == true) {
                job?.cancelChildren()
            }
            val boundingBox = mapView.boundingBox
            // The meter radius is refreshed from the visible area before any new job reads it.
            convertRadiusToMeters(mapView, boundingBox)

            Log.i("clusteringSizze", "inside job "+job?.isActive)
            // A new job is launched only when none is active. It starts once assigned: clusterer
            // reads `job` to tell whether it is still wanted.
            if (job == null || job?.isActive != true) {
                job = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
                    try {
                        Log.i("clusteringSizze", "mItems try "+ mItems.size)
                        // With no markers the job ends without calling clusterer, so mClusters
                        // keeps its previous clusters.
                        if (mItems.isEmpty()) {
                            return@launch
                        } else {
                            isClusterLoadingState.emit(true)
                            clusterer(mapView)

                            renderer(mClusters, mapView)
                            isClusterLoadingState.emit(false)
                            // Views must be touched on the main thread; this invalidate makes the
                            // map draw again, which paints the new clusters without reclustering
                            // because zoom and count are already recorded.
                            withContext(Dispatchers.Main) {
                                Log.i("clusteringSizze", "CoroutineScope size: hi "+mClusters.size)
                                mapView.invalidate()
                            }
                        }

                    } catch (ignored: CancellationException) {
                        // Clearing job lets the next triggering draw launch a fresh one.
                        job = null
                    }
                }
                job?.start()
            }

            // Recorded even while a job is still running, so the same zoom and count do not
            // trigger again.
            mLastZoomLevel = currentZoomLevel
            mLastListSize = currentListSize
        }

        /* Draw Clusters */
        if (!mapView.isAnimating) {
            // Nothing is drawn while the map animates; the copy guards against mClusters being
            // replaced on the IO thread mid-loop.
            for (cluster in ArrayList<StaticCluster?>(mClusters)) {
                // isInEditMode is true in the layout editor preview, where markers are not drawn.
                if (!mapView.isInEditMode) cluster!!.marker.draw(
                    canvas, mapView.projection)
            }
        }
    }
}
