/*
 * Animates the fragment's map camera to a centre point fixed at construction, using the fragment's
 * drawOnMap helper and map controller.
 */
package com.talnetro.admincmsapp.presentation.map

import com.talnetro.admincmsapp.data.CenterLatLng
import org.osmdroid.util.GeoPoint

class RenderLocationRouteCamera(private val fragment: MapFragment, private val centerLatLng: CenterLatLng) {
    fun animateCamera() {
        fragment.drawOnMap.animateCamera(fragment.mapController, GeoPoint(centerLatLng.centerLat, centerLatLng.centerLng))
    }
}
