/*
 * Builds the navigation action from the location details screen to the employee location detail
 * screen, packing the user name and employee filter into a Bundle. The constructor is private, so
 * callers get an action only through the companion factory.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCount

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilter

import java.io.Serializable

class LocationDetailsFragmentDirections private constructor() {
  private data class ActionLocationDetailsFragmentToEmployeeLocDetailFragment(
    public val userName: String,
    public val employeeFilter: EmployeeFilter
  ) : NavDirections {
    /**
     * The action id from the app's generated resources that the navigation graph uses to pick this
     * transition.
     */
    public override val actionId: Int =
        R.id.action_locationDetailsFragment_to_employeeLocDetailFragment

    /**
     * A new Bundle is built on every read of arguments.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("userName", this.userName)
        // Chooses Parcelable first, then Serializable, based on what EmployeeFilter implements at
        // runtime; if it implements neither, reading arguments throws instead of building the
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(EmployeeFilter::class.java)) {
          result.putParcelable("employeeFilter", this.employeeFilter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmployeeFilter::class.java)) {
          result.putSerializable("employeeFilter", this.employeeFilter as Serializable)
        } else {
          throw UnsupportedOperationException(EmployeeFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returns the interface type, so the private data class never leaves this class.
     */
    public fun actionLocationDetailsFragmentToEmployeeLocDetailFragment(userName: String,
        employeeFilter: EmployeeFilter): NavDirections =
        ActionLocationDetailsFragmentToEmployeeLocDetailFragment(userName, employeeFilter)
  }
}
