/*
 * Fills an osmdroid marker info window with details for whichever map mode the window was built
 * for. Callers first store data through the setters, and later onOpen casts the opened item to a
 * Marker, keeps it as mMarkerRef, and passes control by mapUseCase to one inflate method. That
 * method looks up the record whose key equals the marker's id and writes its fields into the
 * layout's TextViews. The live-location, employee-route and house-route branches also report the
 * opened item through ItemOpenedCallback, so setListener must run before those windows open. Every
 * view is looked up in mView by id, so the layout given as layoutId must hold each id that the
 * chosen branch reads.
 */
package com.talnetro.admincmsapp.presentation.map

import android.util.Log
import android.view.View
import android.widget.TextView
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.data.entity.response.EmployeeRouteResponse
import com.talnetro.admincmsapp.data.entity.response.HouseRouteResponse
import com.talnetro.admincmsapp.data.entity.response.LiveLocationResponse
import com.talnetro.admincmsapp.data.entity.response.LocationDetails
import com.talnetro.admincmsapp.utils.GcType
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.MarkerInfoWindow

/**
 * mapUseCase is fixed at construction, so one window instance only ever renders one kind of
 * record. Each onOpen goes to the same inflate method.
 */
class CustomInfoWindow(
    private val mapUseCase: MapUseCase,
    layoutId: Int, mapView: MapView
) : MarkerInfoWindow(layoutId, mapView) {

    /**
     * The data fields below stay null until their setter is called. Each inflate method treats
     * null as "write nothing", so the views keep whatever text they last showed.
     */
    private var liveLocationResponseList: List<LiveLocationResponse>? = null
    private var employeeRouteResponseList: List<EmployeeRouteResponse>? = null
    private var houseRouteResponseList: List<HouseRouteResponse>? = null
    private var employeeIdleTime: EmployeeIdleTime? = null
    private var locationDetails: LocationDetails? = null
    /**
     * Both view fields are lateinit and are reassigned from mView by the setters and inflate
     * methods before use. A method that reads one without assigning it first would throw.
     */
    private lateinit var addressTv: TextView
    private lateinit var referenceIdTv: TextView

    fun setLocationDetails(locationDetails: LocationDetails) {
        this.locationDetails = locationDetails
    }

    /**
     * The position overload is called by the live-location and employee-route branches, and the
     * houseId overload by the house-route branch.
     */
    interface ItemOpenedCallback {
        fun onItemOpened(latitude: Double, longitude: Double)
        fun onItemOpened(houseId: Int)
    }

    /**
     * Being lateinit, reading this before setListener throws UninitializedPropertyAccessException
     * in every branch that notifies it.
     */
    private lateinit var listener: ItemOpenedCallback

    fun setEmployeeIdleTime(employeeIdleTime: EmployeeIdleTime) {
        this.employeeIdleTime = employeeIdleTime
    }

    fun setLiveLocationResponseList(list: List<LiveLocationResponse>) {
        this.liveLocationResponseList = list
    }

    fun setEmployeeRouteResponseList(list: List<EmployeeRouteResponse>) {
        this.employeeRouteResponseList = list
    }

    fun setHouseRouteResponseList(list: List<HouseRouteResponse>) {
        this.houseRouteResponseList = list
    }

    fun setAddress(address: String) {
        addressTv = mView.findViewById(R.id.addressTv)
        addressTv.text = address
    }

    fun setListener(listener: ItemOpenedCallback) {
        this.listener = listener
    }

    /**
     * The cast throws for null or for any item that is not a Marker. mMarkerRef is stored before
     * the mView check, so the reference is updated even when there is no view to fill.
     */
    override fun onOpen(item: Any?) {
        val marker = item as Marker
        mMarkerRef = marker
        if (mView == null) return
        Log.d("TAG", "onOpen: $mapUseCase")
        when (mapUseCase) {
            MapUseCase.LiveLocationUseCase -> {
                inflateLiveLocationData(liveLocationResponseList)
            }
            MapUseCase.HouseRouteUseCase -> {
                inflateHouseRouteData(houseRouteResponseList)
            }
            MapUseCase.EmployeeRouteUseCase -> {
                inflateEmployeeRouteData(employeeRouteResponseList)
            }
            MapUseCase.LocationRouteUseCase -> {
                inflateLocationRouteData(employeeIdleTime)
            }
            MapUseCase.LocationDetailsUseCase -> {
                inflateLocationDetailsData(locationDetails)
            }
        }
    }

    /**
     * When locationDetails is null, the views are only looked up and keep their previous text.
     */
    private fun inflateLocationDetailsData(locationDetails: LocationDetails?) {
        val useName = mView.findViewById<TextView>(R.id.useName)
        val dateTv = mView.findViewById<TextView>(R.id.dateTv)
        val timeTv = mView.findViewById<TextView>(R.id.timeTv)
        val mobileTv = mView.findViewById<TextView>(R.id.mobileTv)
        val vehicleNoTv = mView.findViewById<TextView>(R.id.vehicleNoTv)
        addressTv = mView.findViewById(R.id.addressTv)
        if (locationDetails != null) {
            addressTv.text = locationDetails.address
            timeTv.text = locationDetails.time
            useName.text = locationDetails.userName
            dateTv.text = locationDetails.date
            mobileTv.text = locationDetails.mobileNumber
            vehicleNoTv.text = locationDetails.vehicleNumber

        }
    }

    /**
     * The mobile row is relabelled as idle time and the vehicle rows are hidden, whether or not
     * data is present.
     */
    private fun inflateLocationRouteData(employeeIdleTime: EmployeeIdleTime?) {
        val useName = mView.findViewById<TextView>(R.id.useName)
        val dateTv = mView.findViewById<TextView>(R.id.dateTv)
        val timeTv = mView.findViewById<TextView>(R.id.timeTv)
        val mobileTv = mView.findViewById<TextView>(R.id.mobileTv)
        val mobile = mView.findViewById<TextView>(R.id.mobile)
        val vehicleNoTv = mView.findViewById<TextView>(R.id.vehicleNoTv)
        val vehicleNo = mView.findViewById<TextView>(R.id.vehicleNo)
        addressTv = mView.findViewById(R.id.addressTv)

        mobile.text = mView.context.resources.getString(R.string.idle_time_)
        vehicleNoTv.visibility = View.GONE
        vehicleNo.visibility = View.GONE

        if (employeeIdleTime != null) {
            // Address and time come from the start side when the marker id equals startLat, or
            // from the end side when it equals endLat. If it equals neither, both keep their old
            // text, while name, date and idle time are still written.
            if (mMarkerRef.id == employeeIdleTime.startLat) {
                addressTv.text = employeeIdleTime.startAddress
                timeTv.text = employeeIdleTime.startTime
            } else if (mMarkerRef.id == employeeIdleTime.endLat) {
                addressTv.text = employeeIdleTime.endAddress
                timeTv.text = employeeIdleTime.endTime
            }
            useName.text = employeeIdleTime.userName
            dateTv.text = employeeIdleTime.date
            mobileTv.text = employeeIdleTime.idleTime
        }
    }

    /**
     * The reference id is written directly here. inflateHouseRouteData overwrites it whenever it
     * finds a matching record.
     */
    fun setHouseDetails(houseId: String) {
        referenceIdTv = mView.findViewById(R.id.referenceIdTv)
        referenceIdTv.text = houseId
    }

    /**
     * Scans the whole list rather than stopping at the first hit. If several records match, each
     * overwrites the views and the last one wins.
     */
    private fun inflateHouseRouteData(houseRouteResponseList: List<HouseRouteResponse>?) {
        val useName = mView.findViewById<TextView>(R.id.useName)
        val dateTv = mView.findViewById<TextView>(R.id.dateTv)
        val timeTv = mView.findViewById<TextView>(R.id.timeTv)
        val vehicleNoTv = mView.findViewById<TextView>(R.id.vehicleNoTv)
        val vehicleNo = mView.findViewById<TextView>(R.id.vehicleNo)
        val referenceId = mView.findViewById<TextView>(R.id.referenceId)
        val employeeNameTv = mView.findViewById<TextView>(R.id.employeeNameTv)
        val garbageTypeTv = mView.findViewById<TextView>(R.id.garbageTypeTv)
        val garbageType = mView.findViewById<TextView>(R.id.garbageType)

        //waste details
        val dryWaste = mView.findViewById<TextView>(R.id.dryWaste)
        val dryWasteTv = mView.findViewById<TextView>(R.id.dryWasteTv)
        val wetWaste = mView.findViewById<TextView>(R.id.wetWaste)
        val wetWasteTv = mView.findViewById<TextView>(R.id.wetWasteTv)
        val totalWaste = mView.findViewById<TextView>(R.id.totalWaste)
        val totalWasteTv = mView.findViewById<TextView>(R.id.totalWasteTv)

        referenceIdTv = mView.findViewById(R.id.referenceIdTv)

        houseRouteResponseList?.forEach {
            // The match compares text. For example, a gcId of 15 becomes "15" and matches a marker
            // whose id is "15".
            if (it.gcId.toString() == mMarkerRef.id) {

                //notify the listener with the house id
                if (it.houseId != null) listener.onItemOpened(it.houseId?.toInt()!!)

                //reference id
                if (it.dyId != null) {
                    // A non-null dyId marks a dump-yard record. It gets its own title and label,
                    // shows the vehicle and waste rows, and hides the garbage-type row.
                    useName.text = mView.context.resources.getString(R.string.dump_yard_details)
                    referenceId.text = mView.context.resources.getString(R.string.dump_yard_id)
                    referenceIdTv.text = it.dyId
                    garbageTypeTv.visibility = View.GONE
                    garbageType.visibility = View.GONE
                    vehicleNoTv.visibility = View.VISIBLE
                    vehicleNo.visibility = View.VISIBLE
                    wetWaste.visibility = View.VISIBLE
                    wetWasteTv.visibility = View.VISIBLE
                    dryWaste.visibility = View.VISIBLE
                    dryWasteTv.visibility = View.VISIBLE
                    totalWaste.visibility = View.VISIBLE
                    totalWasteTv.visibility = View.VISIBLE
                } else {
                    // A house record shows the garbage-type and vehicle rows, while street and
                    // liquid records hide both. A gcType matching none of the three leaves the
                    // title, label and visibility from the previous open.
                    if (it.gcType == GcType.HouseType) {
                        useName.text = mView.context.resources.getString(R.string.house_details)
                        referenceId.text = mView.context.resources.getString(R.string.house_id)
                        garbageTypeTv.visibility = View.VISIBLE
                        garbageType.visibility = View.VISIBLE
                        vehicleNoTv.visibility = View.VISIBLE
                        vehicleNo.visibility = View.VISIBLE
                    } else if (it.gcType == GcType.StreetType) {
                        useName.text = mView.context.resources.getString(R.string.street_details)
                        referenceId.text =
                            mView.context.resources.getString(R.string.street_sweep_id)
                        vehicleNoTv.visibility = View.GONE
                        vehicleNo.visibility = View.GONE
                        garbageTypeTv.visibility = View.GONE
                        garbageType.visibility = View.GONE
                    } else if (it.gcType == GcType.LiquidType) {
                        useName.text = mView.context.resources.getString(R.string.liquid_details)
                        referenceId.text =
                            mView.context.resources.getString(R.string.liquid_waste_id)
                        vehicleNoTv.visibility = View.GONE
                        vehicleNo.visibility = View.GONE
                        garbageTypeTv.visibility = View.GONE
                        garbageType.visibility = View.GONE
                    }
                    // Every record without a dyId takes its reference id from referanceId.
                    referenceIdTv.text = it.referanceId

                    // The waste rows are hidden for every record without a dyId, though their text
                    // is still written below.
                    wetWaste.visibility = View.GONE
                    wetWasteTv.visibility = View.GONE
                    dryWaste.visibility = View.GONE
                    dryWasteTv.visibility = View.GONE
                    totalWaste.visibility = View.GONE
                    totalWasteTv.visibility = View.GONE

                    // Here it is the garbageType string, shadowing the record. Codes "0" to "4"
                    // map to the named strings, and any other value leaves garbageTypeTv
                    // unchanged.
                    it.garbageType?.let {
                        when (it) {
                            "0" -> garbageTypeTv.text =
                                mView.context.resources.getString(R.string.mixed)
                            "1" -> garbageTypeTv.text =
                                mView.context.resources.getString(R.string.segregated)
                            "2" -> garbageTypeTv.text =
                                mView.context.resources.getString(R.string.not_collected)
                            "3" -> garbageTypeTv.text =
                                mView.context.resources.getString(R.string.not_specified)
                            "4" -> garbageTypeTv.text =
                                mView.context.resources.getString(R.string.not_scan)
                        }
                    }
                }
                // These fields are written for every matching record, whichever branch ran above.
                dateTv.text = it.date
                timeTv.text = it.time
                vehicleNoTv.text = it.vehicleNumber
                employeeNameTv.text = it.userName

                //waste details
                wetWasteTv.text = it.wetWaste
                dryWasteTv.text = it.dryWaste
                totalWasteTv.text = it.totWaste
            }
        }
    }

    /**
     * The address is cleared and the listener is given the marker's position before any lookup.
     * The callback therefore fires even when no record matches.
     */
    private fun inflateLiveLocationData(liveLocationResponseList: List<LiveLocationResponse>?) {
        addressTv = mView.findViewById(R.id.addressTv)
        addressTv.text = ""
        listener.onItemOpened(
            mMarkerRef.position.latitude,
            mMarkerRef.position.longitude
        )
        val useName = mView.findViewById<TextView>(R.id.useName)
        val dateTv = mView.findViewById<TextView>(R.id.dateTv)
        val timeTv = mView.findViewById<TextView>(R.id.timeTv)
        val mobileTv = mView.findViewById<TextView>(R.id.mobileTv)
        val vehicleNoTv = mView.findViewById<TextView>(R.id.vehicleNoTv)
        liveLocationResponseList?.forEach {
            // A live-location record is matched by userName against the marker id, not by a
            // numeric key.
            if (it.userName == mMarkerRef.id) {
                useName.text = it.userName
                dateTv.text = it.date
                timeTv.text = it.time
                mobileTv.text = it.userMobile
                vehicleNoTv.text = it.vehicleNumber
            }
        }
    }

    /**
     * Unlike the live-location branch, the address is not cleared first. If nothing matches, the
     * previous address stays shown.
     */
    private fun inflateEmployeeRouteData(employeeRouteResponseList: List<EmployeeRouteResponse>?) {
        addressTv = mView.findViewById(R.id.addressTv)
        listener.onItemOpened(
            mMarkerRef.position.latitude,
            mMarkerRef.position.longitude
        )
        val useName = mView.findViewById<TextView>(R.id.useName)
        val dateTv = mView.findViewById<TextView>(R.id.dateTv)
        val timeTv = mView.findViewById<TextView>(R.id.timeTv)
        val mobileTv = mView.findViewById<TextView>(R.id.mobileTv)
        val vehicleNoTv = mView.findViewById<TextView>(R.id.vehicleNoTv)
        val vehicleNo = mView.findViewById<TextView>(R.id.vehicleNo)
        employeeRouteResponseList?.forEach {
            if (it.locId.toString() == mMarkerRef.id) {
                // Only an empType of exactly "W" shows the vehicle rows, and any other value, null
                // included, hides them.
                if (it.empType == "W") {
                    vehicleNo.visibility = View.VISIBLE
                    vehicleNoTv.visibility = View.VISIBLE
                } else {
                    vehicleNo.visibility = View.GONE
                    vehicleNoTv.visibility = View.GONE
                }
                useName.text = it.userName
                dateTv.text = it.date
                timeTv.text = it.time
                mobileTv.text = it.employeeMobile
                vehicleNoTv.text = it.vehicleNumber
                addressTv.text = it.address
            }
        }
    }
}
