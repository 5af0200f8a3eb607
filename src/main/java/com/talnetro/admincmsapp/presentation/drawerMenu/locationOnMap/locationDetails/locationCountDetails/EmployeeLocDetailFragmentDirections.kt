/*
 * Builds the navigation action from the employee location detail screen to the map screen. The
 * outer class has a private constructor and the action class is private, so the companion factory
 * is the only way to get the action, and it returns it as plain NavDirections. The action pairs a
 * fixed action id with a Bundle of five arguments. Each argument has a default, so callers pass
 * only what differs from live location, daId 0, no idle time, no location details and a hidden
 * filter.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.data.entity.response.LocationDetails
import com.talnetro.admincmsapp.presentation.map.MapUseCase
import java.io.Serializable

class EmployeeLocDetailFragmentDirections private constructor() {
  private data class ActionEmployeeLocDetailFragmentToMapFragment(
    val useCase: MapUseCase = MapUseCase.LiveLocationUseCase,
    val daId: Int = 0,
    val employeeIdleTime: EmployeeIdleTime? = null,
    val locationDetails: LocationDetails? = null,
    val isFilterVisible: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_employeeLocDetailFragment_to_mapFragment

    /**
     * A new Bundle is built on every read. Nullable objects use nullable casts, so a null is
     * stored under its key instead of failing the cast.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // There is no else branch here, so if MapUseCase is neither Parcelable nor Serializable, no
      // "useCase" entry is written at all.
      if (Parcelable::class.java.isAssignableFrom(MapUseCase::class.java)) {
        result.putParcelable("useCase", this.useCase as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MapUseCase::class.java)) {
        result.putSerializable("useCase", this.useCase as Serializable)
      }
      // daId is always written, and it is 0 when the caller gave none.
      result.putInt("daId", this.daId)
      if (Parcelable::class.java.isAssignableFrom(EmployeeIdleTime::class.java)) {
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
     * For example, passing only locationDetails = d yields a bundle with the live location use
     * case, daId 0, a null employeeIdleTime, d, and isFilterVisible false.
     */
    fun actionEmployeeLocDetailFragmentToMapFragment(
      useCase: MapUseCase = MapUseCase.LiveLocationUseCase,
      daId: Int = 0,
      employeeIdleTime: EmployeeIdleTime? = null,
      locationDetails: LocationDetails? = null,
      isFilterVisible: Boolean = false
    ): NavDirections = ActionEmployeeLocDetailFragmentToMapFragment(useCase, daId,
        employeeIdleTime, locationDetails, isFilterVisible)
  }
}
