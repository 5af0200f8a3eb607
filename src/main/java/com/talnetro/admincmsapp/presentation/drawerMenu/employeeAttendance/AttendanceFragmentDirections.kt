/*
 * Builds the navigation step from the attendance screen to the map screen, carrying a map use
 * case, an integer id, optional idle-time and location objects, and a filter flag. Callers use the
 * companion factory, which fills the private data class. Navigation then reads actionId and
 * arguments, and the arguments getter packs each field into a Bundle under its own key.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.employeeAttendance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.data.entity.response.LocationDetails
import com.talnetro.admincmsapp.presentation.map.MapUseCase
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so the companion factory is
 * the only entry point.
 */
class AttendanceFragmentDirections private constructor() {
  private data class ActionAttendanceFragmentToMapFragment(
    val useCase: MapUseCase = MapUseCase.LiveLocationUseCase,
    val daId: Int = 0,
    val employeeIdleTime: EmployeeIdleTime? = null,
    val locationDetails: LocationDetails? = null,
    val isFilterVisible: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_attendanceFragment_to_mapFragment

    /**
     * A new Bundle is built on every read, so changing the returned Bundle does not affect the
     * directions object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable; if MapUseCase is neither, no "useCase" entry is
        // written.
        if (Parcelable::class.java.isAssignableFrom(MapUseCase::class.java)) {
          result.putParcelable("useCase", this.useCase as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MapUseCase::class.java)) {
          result.putSerializable("useCase", this.useCase as Serializable)
        }
        result.putInt("daId", this.daId)
        if (Parcelable::class.java.isAssignableFrom(EmployeeIdleTime::class.java)) {
          // The nullable cast lets a null idle time be stored as a null value under its key.
          result.putParcelable("employeeIdleTime", this.employeeIdleTime as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmployeeIdleTime::class.java)) {
          result.putSerializable("employeeIdleTime", this.employeeIdleTime as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(LocationDetails::class.java)) {
          result.putParcelable("locationDetails", this.locationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationDetails::class.java)) {
          result.putSerializable("locationDetails", this.locationDetails as Serializable?)
        }
        result.putBoolean("isFilterVisible", this.isFilterVisible)
        return result
      }
  }

  companion object {
    /**
     * With no arguments this gives the live-location use case, id 0, no idle time or location, and
     * the filter hidden.
     */
    fun actionAttendanceFragmentToMapFragment(
      useCase: MapUseCase = MapUseCase.LiveLocationUseCase,
      daId: Int = 0,
      employeeIdleTime: EmployeeIdleTime? = null,
      locationDetails: LocationDetails? = null,
      isFilterVisible: Boolean = false
    ): NavDirections = ActionAttendanceFragmentToMapFragment(useCase, daId, employeeIdleTime,
        locationDetails, isFilterVisible)
  }
}
