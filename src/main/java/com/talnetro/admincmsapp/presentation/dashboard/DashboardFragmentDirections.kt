/*
 * Builds the navigation actions that leave the dashboard screen, each pairing a destination action
 * id with the arguments that screen expects. Callers go through the companion factory functions,
 * which hide the concrete action classes. The map action carries a use case, an id, two optional
 * detail objects and a filter flag; the user-type dialog action carries one string; the attendance
 * action carries none. Each arguments getter builds a fresh Bundle on every read, under fixed keys
 * the receiving screen must read back by the same names.
 */
package com.talnetro.admincmsapp.presentation.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.data.entity.response.LocationDetails
import com.talnetro.admincmsapp.presentation.map.MapUseCase
import java.io.Serializable

class DashboardFragmentDirections private constructor() {
  /**
   * Defaults mirror the factory's, so an action built with no arguments opens the map in
   * live-location mode with id 0, no details and the filter hidden.
   */
  private data class ActionDashboardFragmentToMapFragment(
    val useCase: MapUseCase = MapUseCase.LiveLocationUseCase,
    val daId: Int = 0,
    val employeeIdleTime: EmployeeIdleTime? = null,
    val locationDetails: LocationDetails? = null,
    val isFilterVisible: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_mapFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the Bundle put call from the declared type at run time: Parcelable wins over
        // Serializable, and if MapUseCase were neither, no useCase key would be written at all.
        if (Parcelable::class.java.isAssignableFrom(MapUseCase::class.java)) {
          result.putParcelable("useCase", this.useCase as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MapUseCase::class.java)) {
          result.putSerializable("useCase", this.useCase as Serializable)
        }
        result.putInt("daId", this.daId)
        if (Parcelable::class.java.isAssignableFrom(EmployeeIdleTime::class.java)) {
          // The nullable cast lets a missing idle-time object be stored as a null entry under its
          // key rather than being dropped.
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

  private data class ActionDashboardFragmentToUserTypeDialogFragment(
    val userType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_userTypeDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userType", this.userType)
        return result
      }
  }

  companion object {
    public fun actionDashboardFragmentToMapFragment(
      useCase: MapUseCase = MapUseCase.LiveLocationUseCase,
      daId: Int = 0,
      employeeIdleTime: EmployeeIdleTime? = null,
      locationDetails: LocationDetails? = null,
      isFilterVisible: Boolean = false
    ): NavDirections = ActionDashboardFragmentToMapFragment(useCase, daId, employeeIdleTime,
        locationDetails, isFilterVisible)

    /**
     * The string is stored as-is under the userType key and has no default, so every caller has to
     * supply one.
     */
    public fun actionDashboardFragmentToUserTypeDialogFragment(userType: String): NavDirections =
        ActionDashboardFragmentToUserTypeDialogFragment(userType)

    public fun actionDashboardFragmentToAttendanceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_attendanceFragment)
  }
}
