package com.talnetro.admincmsapp.presentation.map

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.core.content.res.ResourcesCompat

import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.data.entity.response.EmployeeRouteResponse
import com.talnetro.admincmsapp.data.entity.response.HouseRouteResponse
import com.talnetro.admincmsapp.data.entity.response.LiveLocationResponse
import com.talnetro.admincmsapp.data.entity.response.LocationDetails

import org.osmdroid.api.IMapController
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline

/**
 * The context is used only to look up drawables and colors from resources.
 */
class DrawLiveLocation(private val context: Context) {

    fun drawLiveLocationsOnMap(
        map: MapView,
        customInfoWindow: CustomInfoWindow,
        mList: List<LiveLocationResponse>,
        mapController: IMapController,
    ) {
        // Clears the view's own overlay and then the osmdroid overlay list, so markers and lines
        // left by any earlier call are gone before the new positions are drawn.
        map.overlay.clear()
        map.overlays.clear()
        map.invalidate()

        val markerPositions: ArrayList<GeoPoint> = arrayListOf()

        Log.i("mPointsGeooo", "drawLiveLocationsOnMap: ${mList.size}")

        for (mob in mList) {

            // The user name is passed as the marker's second argument and is also set as its id
            // below.
            val markerUser = CustomMarker(map, mob.userName)

            val position = GeoPoint(mob.lat.toDouble(), mob.log.toDouble())

            markerUser.position = position

            val locationMarkerOptions =
                ResourcesCompat.getDrawable(context.resources, R.drawable.vehicle_pin, null)

            locationMarkerOptions.let { markerUser.icon = locationMarkerOptions }
            // Center-bottom anchoring puts the tip of the pin on the coordinate rather than the
            // middle of the icon.
            markerUser.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)

            markerUser.id = mob.userName

            markerUser.infoWindow = customInfoWindow

            map.overlays.add(markerUser)
            map.invalidate()

            // The collected points decide how the camera moves once the loop ends.
            markerPositions.add(markerUser.position)

        }

        // Exactly one vehicle is centered at zoom 15. Any other count, including zero, goes to the
        // bounding-box overload; for example, three vehicles are framed together.
        if (markerPositions.size == 1) {
            animateCamera(
                mapController, GeoPoint(
                    markerPositions.get(0).latitude,
                    markerPositions.get(0).longitude
                )
            )
        } else {
            animateCamera(map, markerPositions)

        }

    }

    fun drawLocationDetailsOnMap(
        map: MapView,
        customInfoWindow: CustomInfoWindow,
        locationDetails: LocationDetails,
        mapController: IMapController,
    ) {
        // The point exists only when both lati and longi are non-null; otherwise no marker is
        // drawn and the camera stays where it is.
        val geoPoint =
            locationDetails.lati?.toDouble()?.let {
                locationDetails.longi?.toDouble()?.let { it1 ->
                    GeoPoint(
                        it,
                        it1
                    )
                }
            }

        val endMarkerOptions =
            ResourcesCompat.getDrawable(context.resources, R.drawable.green_location, null)

        // locId becomes the marker id, and the empty string is the CustomMarker argument.
        geoPoint?.let { drawMarkerOnMap(map,geoPoint,locationDetails.locId.toString(),"", endMarkerOptions,customInfoWindow ) }

        geoPoint?.let { animateCamera(mapController, it) }


    }

    /**
     * Draws a start marker labelled "1" and an end marker labelled "2", joined by a straight line;
     * each marker's id is its latitude value.
     */
    fun drawLocationRouteOnMap(map: MapView,customInfoWindow: CustomInfoWindow, employeeIdleTime: EmployeeIdleTime) {

        val startLatLng = if (employeeIdleTime.startLat != null && employeeIdleTime.startLong != null) GeoPoint(
            employeeIdleTime.startLat!!.toDouble(),
            employeeIdleTime.startLong!!.toDouble()
        ) else null

        val endLatLng = if (employeeIdleTime.endLat != null && employeeIdleTime.endLong != null) GeoPoint(
            employeeIdleTime.endLat!!.toDouble(),
            employeeIdleTime.endLong!!.toDouble()
        ) else null

        val startMarkerOptions = ResourcesCompat.getDrawable(context.resources, R.drawable.icn_start, null)
        val endMarkerOptions = ResourcesCompat.getDrawable(context.resources, R.drawable.icn_end, null)

        val tempList = arrayListOf<GeoPoint>()

        startLatLng?.let {
            drawMarkerOnMap(map, it, employeeIdleTime.startLat, "1",startMarkerOptions, customInfoWindow)
            tempList.add(it)
        }
        endLatLng?.let {
            drawMarkerOnMap(map, it, employeeIdleTime.endLat, "2",endMarkerOptions, customInfoWindow)
            tempList.add(it)
        }

        // The line is added to the map before its points, and it is drawn from whatever points it
        // holds after that.
        val polyline = Polyline(map)
        polyline.outlinePaint.color = context.resources.getColor(R.color.dark_sky_blue, null)
        polyline.outlinePaint.strokeWidth = 10f
        map.getOverlayManager().add(polyline);

        // A point with a missing coordinate is left out of the line.
        startLatLng?.let { polyline.addPoint(it) }
        endLatLng?.let { polyline.addPoint(it) }


        // Only the points that exist are framed, so a missing start or end leaves a box around a
        // single point.
        animateCamera(map, tempList)


    }

    /**
     * Chooses each marker's icon by the item's place in the list: start icon first, end or
     * dump-yard icon last, and a garbage-type icon in between.
     */
    fun draHouseRouteOnMap(
        map: MapView,
        customInfoWindow: CustomInfoWindow,
        mList: List<HouseRouteResponse>,
    ) {

        val tempList = arrayListOf<GeoPoint>()

        val polyline = Polyline(map)
        polyline.outlinePaint.color = context.resources.getColor(R.color.dark_sky_blue, null)
        polyline.outlinePaint.strokeWidth = 10f
        map.getOverlayManager().add(polyline);

        mList.forEachIndexed { index, mHouseRouteResponse ->
            val position = if (mHouseRouteResponse.lat != null && mHouseRouteResponse.log != null) GeoPoint(
                mHouseRouteResponse.lat!!.toDouble(),
                mHouseRouteResponse.log!!.toDouble()
            ) else null

            // Index 0 is checked first, so a one-item list gets only the start marker. In a
            // two-item list, index 1 takes the last-item branch.
            when (index) {
                0 -> {
                    val startMarkerOptions = ResourcesCompat.getDrawable(context.resources, R.drawable.icn_start, null)
                    position?.let { drawMarkerOnMap(map, it, mHouseRouteResponse.gcId.toString(), "" , startMarkerOptions, customInfoWindow) }
                }
                mList.size - 1 -> {
                    // A non-null dyId marks the last stop with the dump-yard icon instead of the
                    // plain end icon.
                    val endMarkerOptions = if (mHouseRouteResponse.dyId != null)
                        ResourcesCompat.getDrawable(context.resources, R.drawable.icn_dumpyard, null)
                    else
                        ResourcesCompat.getDrawable(context.resources, R.drawable.icn_end, null)
                    position?.let { drawMarkerOnMap( map, it, mHouseRouteResponse.gcId.toString(), "",endMarkerOptions, customInfoWindow) }
                }
                else -> {
                    // Garbage type codes "0" to "4" each pick an icon; any other value gives a
                    // null icon.
                    val endMarkerOptions = when (mHouseRouteResponse.garbageType) {
                        "0" -> ResourcesCompat.getDrawable(context.resources, R.drawable.icn_mixed, null)
                        "1" -> ResourcesCompat.getDrawable(context.resources, R.drawable.icn_segregated, null)
                        "2" -> ResourcesCompat.getDrawable(context.resources, R.drawable.icn_not_recieved, null)
                        "3" -> ResourcesCompat.getDrawable(context.resources, R.drawable.icn_not_specified, null)
                        "4" -> ResourcesCompat.getDrawable(context.resources, R.drawable.icnot_scanner, null)
                        else -> null
                    }
                    // Middle markers are numbered from one. For example, index 2 is labelled "3".
                    position?.let { drawMarkerOnMap(map, it, mHouseRouteResponse.gcId.toString(), "${index + 1}",endMarkerOptions, customInfoWindow) }
                }
            }

            // A skipped item leaves no gap marker; the line joins its neighbours directly.
            position?.let { tempList.add(it) }

            position?.let { polyline.addPoint(it) }

        }

        animateCamera(map, tempList)
    }

    /**
     * Only the first and last items get markers. Every item with both coordinates still adds a
     * point to the line and to the framing.
     */
    fun drawEmployeeRouteOnMap(
        map: MapView,
        mList: List<EmployeeRouteResponse>,
        customInfoWindow: CustomInfoWindow,
    ) {
        val polyline = Polyline(map)
        polyline.outlinePaint.color = context.resources.getColor(R.color.dark_sky_blue, null)
        polyline.outlinePaint.strokeWidth = 10f
        map.getOverlayManager().add(polyline);

        val tempList = arrayListOf<GeoPoint>()

        mList.forEachIndexed { index, employeeRouteResponse ->

            val position = if (employeeRouteResponse.lat  != null && employeeRouteResponse.log  != null) GeoPoint(
                employeeRouteResponse.lat!!.toDouble(),
                employeeRouteResponse.log!!.toDouble()
            ) else null





            when (index) {
                0 -> {
                    val startMarkerOptions = ResourcesCompat.getDrawable(context.resources, R.drawable.icn_start, null)
                    position?.let { drawMarkerOnMap(map, it, employeeRouteResponse.locId.toString(), "" , startMarkerOptions, customInfoWindow) }
                }
                mList.size - 1 -> {
                    val endMarkerOptions = ResourcesCompat.getDrawable(context.resources, R.drawable.icn_end, null)
                    position?.let { drawMarkerOnMap( map, it, employeeRouteResponse.locId.toString(), "",  endMarkerOptions, customInfoWindow) }
                }
                else -> {

                }
            }

            position?.let { tempList.add(it) }



            position?.let { polyline.addPoint(it) }
        }

        animateCamera(map, tempList)

    }

    /**
     * The index string goes to CustomMarker as its second argument, and markerId becomes the
     * marker's id.
     */
    private fun drawMarkerOnMap( map : MapView, geoPoint: GeoPoint, markerId: String?, index: String,  drawable: Drawable?, customInfoWindow: CustomInfoWindow) {

        // Each call adds a new overlay without checking for an existing id, so repeated calls
        // stack duplicate markers.
        val markerUser = CustomMarker(map, index)

        markerUser.icon = drawable

        markerUser.position = geoPoint
        markerUser.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        markerUser.id = markerId

        markerUser.infoWindow = customInfoWindow

        map.overlays.add(markerUser)


        // The map is redrawn after every marker rather than once per batch.
        map.invalidate()
    }

    private fun animateCamera(map: MapView, tempList: List<GeoPoint>) {



        // The box spans every given point; a single point gives a zero-size box.
        val bounds = BoundingBox.fromGeoPointsSafe(tempList)
        // The zoom is animated, and the 200 is the pixel border kept around the box.
        map.zoomToBoundingBox(bounds, true, 200)
        map.invalidate()

    }

    /**
     * Centers on the point at once, then animates the zoom to level 15 over 1500 ms and pans to
     * the same point.
     */
    fun animateCamera(mapController: IMapController, geoPoint: GeoPoint) {
        mapController.setCenter(geoPoint);
        mapController.zoomTo(15, 1500L);
        mapController.animateTo(geoPoint);

    }

}
