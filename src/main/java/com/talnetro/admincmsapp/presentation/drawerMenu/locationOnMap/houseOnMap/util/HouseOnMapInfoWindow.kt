/*
 * Fills an osmdroid marker popup with the details of the house that the tapped marker stands for.
 * The host passes in the full house list through setHouseOnMapList. When osmdroid opens the
 * window, onOpen keeps the marker, and inflateHouseOnMapWindow looks up the house whose id equals
 * the marker id. It then writes that house's owner, reference id, type label, mobile, address,
 * date and time into the layout's views, hiding each blank optional field together with its label.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.util

import android.content.Context
import android.view.View
import android.widget.TextView

import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.HouseOnMap

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.MarkerInfoWindow

/**
 * layoutId goes to MarkerInfoWindow, which holds the inflated view mView that each open fills
 * again; context is kept only to read label strings.
 */
class HouseOnMapInfoWindow(
    private val context: Context,
    layoutId: Int,
    mapView: MapView
) : MarkerInfoWindow(layoutId, mapView){

    /**
     * Own copy of the houses searched on each open; while it is empty no house is found and the
     * views stay as they were.
     */
    private var houseOnMapList: MutableList<HouseOnMap> = mutableListOf()

    /**
     * Replaces the contents rather than the reference, so later changes to the caller's list do
     * not reach the window until this is called again.
     */
    fun setHouseOnMapList(mList: List<HouseOnMap>) {
        houseOnMapList.clear()
        houseOnMapList.addAll(mList)
    }

    override fun onOpen(item: Any?) {
        // The marker is stored before the view check, so the reference is current even when there
        // is no view to fill.
        mMarkerRef = item as Marker
        if (mView == null) {
            return
        }
        inflateHouseOnMapWindow()
    }

    private fun inflateHouseOnMapWindow() {
        val houseOwnerName: TextView = mView.findViewById(R.id.houseOnMapOwnerName)
        val markerTitle: TextView = mView.findViewById(R.id.houseOnMapReferenceIdTv)
        val referenceId: TextView = mView.findViewById(R.id.houseOnMapReferenceId)
        val houseOwnerMobile: TextView = mView.findViewById(R.id.houseOnMapMobile)
        val houseOwnerMobileTv: TextView = mView.findViewById(R.id.houseOnMapMobileTv)
        val houseOwnerAddress: TextView = mView.findViewById(R.id.houseOnMapAddress)
        val houseOwnerAddressTv: TextView = mView.findViewById(R.id.houseOnMapAddressTv)
        val houseOwnerDate: TextView = mView.findViewById(R.id.houseOnMapDate)
        val houseOwnerDateTv: TextView = mView.findViewById(R.id.houseOnMapDateTv)
        val houseOwnerTime: TextView = mView.findViewById(R.id.houseOnMapTime)
        val houseOwnerTimeTv: TextView = mView.findViewById(R.id.houseOnMapTimeTv)


        // The marker id holds the id of the house it stands for; null if no house matches
        val houseOnMap: HouseOnMap? = houseOnMapList.lastOrNull {
            // If several houses share the id, lastOrNull picks the one nearest the end of the
            // list; a marker id that is not a whole number makes toInt throw
            // NumberFormatException.
            it.id == mMarkerRef.id.toInt()
        }

        // With no matching house nothing is written, so the views keep what they showed before.
        if (houseOnMap != null) {
            if (!houseOnMap.houseOwnerName.isNullOrBlank()) houseOwnerName.text = houseOnMap.houseOwnerName
            else houseOwnerName.text = ""

            markerTitle.text = houseOnMap.referanceId.toString()

            if (!houseOnMap.gcType.isNullOrBlank()) {
                // The type code picks the reference id label; a code outside the four handled
                // leaves the label as it was.
                when(houseOnMap.gcType){
                    "1"->{referenceId.text = context.resources.getString(R.string.house_id)}
                    "3"->{referenceId.text = context.resources.getString(R.string.dump_yard_id)}
                    "4"->{referenceId.text = context.resources.getString(R.string.liquid_waste_id)}
                    "5"->{referenceId.text = context.resources.getString(R.string.street_sweep_id)}
                }
            }

            // Each optional field and its label are shown or set to View.GONE together, so a blank
            // mobile, address, date or time leaves no empty row and takes no space.
            if (!houseOnMap.houseOwnerMobile.isNullOrBlank()) {
                houseOwnerMobileTv.text = houseOnMap.houseOwnerMobile
                houseOwnerMobileTv.visibility = View.VISIBLE
                houseOwnerMobile.visibility = View.VISIBLE
            } else {
                houseOwnerMobileTv.visibility = View.GONE
                houseOwnerMobile.visibility = View.GONE
            }

            if (!houseOnMap.houseAddress.isNullOrBlank()) {
                houseOwnerAddressTv.visibility = View.VISIBLE
                houseOwnerAddress.visibility = View.VISIBLE
                houseOwnerAddressTv.text = houseOnMap.houseAddress
            } else {
                houseOwnerAddressTv.visibility = View.GONE
                houseOwnerAddress.visibility = View.GONE
            }

            if (!houseOnMap.gcDate.isNullOrBlank()) {
                houseOwnerDateTv.text = houseOnMap.gcDate
                houseOwnerDateTv.visibility = View.VISIBLE
                houseOwnerDate.visibility = View.VISIBLE
            } else {
                houseOwnerDateTv.visibility = View.GONE
                houseOwnerDate.visibility = View.GONE
            }

            if (!houseOnMap.gcTime.isNullOrBlank()) {
                houseOwnerTimeTv.text = houseOnMap.gcTime
                houseOwnerTimeTv.visibility = View.VISIBLE
                houseOwnerTime.visibility = View.VISIBLE
            } else {
                houseOwnerTimeTv.visibility = View.GONE
                houseOwnerTime.visibility = View.GONE
            }

        }
    }
}
