package com.talnetro.admincmsapp.utils

import android.content.Context
import android.util.Log
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.MapView

/**
 * Private log tag, so it does not clash with the TAG constants in other files.
 */
private const val TAG = "MapLayerChanger"

/**
 * Switches the map between the default street tiles and satellite tiles.
 */
class MapLayerChanger(private val context: Context, private val map: MapView) {

    /**
     * Takes the state the map is switching away from: false switches to satellite tiles, true
     * switches back to the default tiles.
     */
    fun inflateMapLayer(currentlySatellite: Boolean) {
        if (!currentlySatellite) {
            map.setTileSource(TileSourceFactory.USGS_SAT)
        } else {
            map.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
        }
        Log.i(TAG, "inflateMapLayer: ${map.tileProvider.tileSource.name()}")
        map.invalidate()
    }
}
