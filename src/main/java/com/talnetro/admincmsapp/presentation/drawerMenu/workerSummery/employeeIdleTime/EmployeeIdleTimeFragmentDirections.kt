/*
 * Builds the navigation action from the idle-time screen to the map screen. It carries a map use
 * case, an id, an optional idle-time entry, an optional location entry and a filter flag. Callers
 * use only the companion factory, which returns the private data class as NavDirections. Its
 * arguments getter builds a new Bundle on every read.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeIdleTime

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.data.entity.response.LocationDetails
import com.talnetro.admincmsapp.presentation.map.MapUseCase

import java.io.Serializable

class EmployeeIdleTimeFragmentDirections private constructor() {
    private data class ActionEmployeeIdleTimeFragmentToMapFragment(
        val useCase: MapUseCase = MapUseCase.LiveLocationUseCase,
        val daId: Int = 0,
        val employeeIdleTime: EmployeeIdleTime? = null,
        val locationDetails: LocationDetails? = null,
        val isFilterVisible: Boolean = false
    ) : NavDirections {
        /**
         * Navigation resolves this id to the destination and applies the bundle below.
         */
        override val actionId: Int = R.id.action_employeeIdleTimeFragment_to_mapFragment

        override val arguments: Bundle
            get() {
                val outBundle = Bundle()
                // The type is checked at runtime: Parcelable is preferred over Serializable, and
                // if MapUseCase is neither, no "useCase" entry is written at all.
                if (Parcelable::class.java.isAssignableFrom(MapUseCase::class.java)) {
                    outBundle.putParcelable("useCase", this.useCase as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MapUseCase::class.java)) {
                    outBundle.putSerializable("useCase", this.useCase as Serializable)
                }
                outBundle.putInt("daId", this.daId)
                // The casts are to nullable types, so an absent idle-time or location entry is
                // stored as null under its key rather than left out.
                if (Parcelable::class.java.isAssignableFrom(EmployeeIdleTime::class.java)) {
                    outBundle.putParcelable("employeeIdleTime", this.employeeIdleTime as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeIdleTime::class.java)) {
                    outBundle.putSerializable("employeeIdleTime", this.employeeIdleTime as
                            Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(LocationDetails::class.java)) {
                    outBundle.putParcelable("locationDetails", this.locationDetails as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LocationDetails::class.java)) {
                    outBundle.putSerializable("locationDetails", this.locationDetails as
                            Serializable?)
                }
                // The id and the flag are always written, with 0 and false when not given.
                outBundle.putBoolean("isFilterVisible", this.isFilterVisible)
                return outBundle
            }
    }

    companion object {
        /**
         * The defaults match the data class; calling with only daId = 5 gives LiveLocationUseCase,
         * no idle-time or location entry, and a hidden filter.
         */
        fun actionEmployeeIdleTimeFragmentToMapFragment(
            useCase: MapUseCase = MapUseCase.LiveLocationUseCase,
            daId: Int = 0,
            employeeIdleTime: EmployeeIdleTime? = null,
            locationDetails: LocationDetails? = null,
            isFilterVisible: Boolean = false
        ): NavDirections = ActionEmployeeIdleTimeFragmentToMapFragment(
            useCase,
                daId,
                employeeIdleTime,
                locationDetails,
                isFilterVisible)
    }
}
