/*
 * Shows a list of houses as photo markers on an osmdroid map through one clustering overlay, and
 * moves the camera to fit them. setTempList stores the full list and redraws everything.
 * updateVisibleMarkers later narrows the drawing to the houses inside the current viewport. Both
 * end in drawMarkers, which rebuilds the overlay's items in a coroutine from the given scope,
 * loads each photo with Glide, then either repaints the map or animates the camera. A draw counter
 * and the last drawn list are shared state: they stop late photo loads from adding markers to a
 * newer draw and skip redraws when the visible set is unchanged.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.HouseOnMap
import com.talnetro.admincmsapp.presentation.map.CustomMarker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.osmdroid.api.IMapController
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class ClusterMarkerManager(
    private val customInfoWindow: HouseOnMapInfoWindow?,
    private val map: MapView,
    private val mapController: IMapController,
    private val context: Context,
    private val scope: CoroutineScope
) {
    /**
     * Exposes the clustering overlay's own loading flow, assigned once in init, so observers read
     * its state directly.
     */
    val isClusterLoadingState: MutableStateFlow<Boolean>
    private var clusteringAlgo: MyClusteringAlgo? = null
    /**
     * Full list from the last setTempList; updateVisibleMarkers filters it and falls back to it.
     */
    private val tempList: MutableList<HouseOnMap> = ArrayList()
    /**
     * Houses passed to the most recent finished draw loop; updateVisibleMarkers compares against
     * it to skip identical redraws.
     */
    private var lastDrawn: List<HouseOnMap> = emptyList()
    /** Counts the draws; an image that arrives after a newer draw adds no marker. */
    private var drawCount = 0

    init {
        clusteringAlgo = MyClusteringAlgo(context)
        isClusterLoadingState = clusteringAlgo!!.isClusterLoadingState
        clusteringAlgo!!.mTextAnchorU = Marker.ANCHOR_CENTER
        clusteringAlgo!!.mTextAnchorV = Marker.ANCHOR_CENTER
        // Label size is 12 scaled by screen density, so at density 2.0 the text is 24 pixels.
        clusteringAlgo!!.textPaint?.textSize =
            12 * context.resources.displayMetrics.density
        clusteringAlgo!!.mAnchorV = Marker.ANCHOR_CENTER
        clusteringAlgo!!.setRadius(40)
        clusteringAlgo!!.setMaxClusteringZoomLevel(16)
    }

    /**
     * Replaces the full house list and starts over: the overlay is taken off the map and emptied,
     * then every house is drawn with a camera fit. An empty list leaves the map with no cluster
     * overlay.
     */
    fun setTempList(tempList: List<HouseOnMap>) {
        clusteringAlgo!!.hideInfoWindows()
        clusteringAlgo!!.mItems.clear()
        this.tempList.clear()
        this.tempList.addAll(tempList)
        if (map.overlays.contains(clusteringAlgo)) {
            map.overlays.remove(clusteringAlgo)
        }
        clusteringAlgo!!.invalidate()
        map.invalidate()
        if (tempList.isNotEmpty()) drawMarkers(tempList, false)
    }

    private fun drawMarkers(mList: List<HouseOnMap>, isMapEvent: Boolean) {
        if (!isMapEvent) clusteringAlgo!!.hideInfoWindows()
        clusteringAlgo!!.mItems.clear()
        clusteringAlgo!!.invalidate()

        // add clustering overlay.
        if (!map.overlays.contains(clusteringAlgo))
            map.overlays.add(clusteringAlgo)

        val list: MutableList<GeoPoint> = ArrayList()
        // Each draw takes a new number, and photo callbacks compare against it. For example, a
        // setTempList draw numbered 1 followed by a viewport draw numbered 2 makes photos still
        // loading for draw 1 add nothing.
        val draw = ++drawCount
        scope.launch {
            for (housesDetails in mList) {
                val geoPoint: GeoPoint? = if (housesDetails.houseLat != null
                    && housesDetails.houseLong != null)
                    GeoPoint(housesDetails.houseLat.toDouble(), housesDetails.houseLong.toDouble())
                else null
                // A house without both coordinates has no place on the map.
                if (geoPoint == null) continue

                val marker = CustomMarker(map, "")
                marker.position = geoPoint
                var icon: Drawable? = null
                if (housesDetails.path != null)
                    // The marker is added only when its photo arrives, which can be after the loop
                    // and the camera step; its coordinates still count in the camera fit.
                    Glide.with(context).asBitmap()
                        .placeholder(R.drawable.icn_house)
                        .load(housesDetails.path)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                if (draw != drawCount) return
                                marker.icon = BitmapDrawable(context.resources, resource)
                                marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                                marker.id = housesDetails.id.toString()
                                marker.infoWindow = customInfoWindow
                                clusteringAlgo!!.addMarker(marker)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                icon = placeholder
                            }
                        })
                else {
                    // A house without a photo shows the placeholder icon.
                    marker.icon = AppCompatResources.getDrawable(context, R.drawable.icn_house)
                    marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                    marker.id = housesDetails.id.toString()
                    marker.infoWindow = customInfoWindow
                    clusteringAlgo!!.addMarker(marker)
                }
                geoPoint?.let { list.add(it) }
            }
            // Recorded before the camera step, so a following updateVisibleMarkers treats this
            // list as current.
            lastDrawn = mList.toList()
            withContext(Dispatchers.Main){
                // Map-driven draws only repaint and leave the camera where it is; other draws fit
                // the camera to every collected point, including points whose photo is still
                // loading.
                if (isMapEvent) map.invalidate()
                else animateCamera(map,list)
            }
        }
    }

    /**
     * Two or more points zoom to their bounding box with a 200-pixel border. A single point
     * centres and zooms to level 16. An empty list does nothing.
     */
    fun animateCamera(map: MapView,tempList: List<GeoPoint>) {
        if (tempList.isNotEmpty()) {
            if (tempList.size > 1) {
                val boundingBox = BoundingBox.fromGeoPointsSafe(tempList)
                map.zoomToBoundingBox(boundingBox,true,200)
                map.invalidate()
            } else
                animateCamera(tempList[0])
        }
    }

    private fun animateCamera(geoPoint: GeoPoint) {
        mapController.setCenter(geoPoint)
        // The zoom animates over 1500 ms while animateTo pans to the same point.
        mapController.zoomTo(16, 1500L)
        mapController.animateTo(geoPoint)
    }

    /**
     * Houses with coordinates inside the current bounding box are collected. When more than one is
     * visible, they are drawn unless they equal the last drawn list, compared element by element
     * in order. With zero or one visible, a call not caused by the map redraws the whole list and
     * refits the camera, while a map event leaves the markers alone. For example, 10 houses with 3
     * in view draw only those 3.
     */
    fun updateVisibleMarkers(isMapEvent: Boolean) {
        map.invalidate()
        scope.launch {
            // Read inside the coroutine, so this is the viewport at the moment the coroutine runs.
            val boundingBox = map.boundingBox
            val list = ArrayList<HouseOnMap>()
            for (house in tempList) {
                if (house.houseLat != null && house.houseLong != null
                    && boundingBox.contains(house.houseLat.toDouble(),house.houseLong.toDouble()))
                list.add(house)
            }
            Log.i("updateTriggereddddddd", "setTempList: ${list.size}")
            if (list.size > 1) {
                Log.i("updateTriggereddddddd", "setTempList: update triggered")
                // Markers are redrawn only when the visible houses differ from the last drawn ones.
                if (list != lastDrawn) drawMarkers(list, isMapEvent)
            }
            else if (!isMapEvent) drawMarkers(tempList,false)
        }
    }
}
