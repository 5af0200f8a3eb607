/*
 * Carries two required navigation arguments, a user name and an employee filter, to and from the
 * employee location detail screen. toBundle and toSavedStateHandle write them under the keys
 * "userName" and "employeeFilter". fromBundle and fromSavedStateHandle read them back under the
 * same keys, so writer and reader must keep those key strings in step. EmployeeFilter is stored as
 * Parcelable if its class implements Parcelable, otherwise as Serializable, and if it is neither
 * every path throws UnsupportedOperationException. Neither argument has a default, so reading
 * throws IllegalArgumentException when a key is missing or holds null.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilter
import java.io.Serializable

data class EmployeeLocDetailFragmentArgs(
  val userName: String,
  val employeeFilter: EmployeeFilter
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    // The check is made on the EmployeeFilter class rather than the instance, and Parcelable is
    // tried first, so a type that implements both is always stored as Parcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userName", this.userName)
    if (Parcelable::class.java.isAssignableFrom(EmployeeFilter::class.java)) {
      result.set("employeeFilter", this.employeeFilter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EmployeeFilter::class.java)) {
      result.set("employeeFilter", this.employeeFilter as Serializable)
    } else {
      throw UnsupportedOperationException(EmployeeFilter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Two instances are equal only when both properties match and the runtime classes are identical.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as EmployeeLocDetailFragmentArgs

    if (userName != other.userName) return false
    if (employeeFilter != other.employeeFilter) return false

    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = userName.hashCode()
    // Combines the two property hashes with the usual multiplier of 31, so args that are equal
    // under equals also get the same hash.
    result = 31 * result + (employeeFilter.hashCode())
    return result
  }

  override fun toString(): String = "EmployeeLocDetailFragmentArgs(" +
      "userName=$userName, " +
      "employeeFilter=$employeeFilter" +
      ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmployeeLocDetailFragmentArgs {
      // Points the bundle at this class's loader so a Parcelable EmployeeFilter can be rebuilt
      // from the app's own classes when the bundle is unparcelled.
      bundle.classLoader = EmployeeLocDetailFragmentArgs::class.java.classLoader
      val __userName : String?
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName")
        // Also catches a key that is present but holds a non-String value, because getString
        // returns null in that case.
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val __employeeFilter : EmployeeFilter?
      if (bundle.containsKey("employeeFilter")) {
        if (Parcelable::class.java.isAssignableFrom(EmployeeFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(EmployeeFilter::class.java)) {
          // A stored value of another type fails this cast with ClassCastException rather than
          // with the IllegalArgumentException used for missing or null values.
          __employeeFilter = bundle.get("employeeFilter") as EmployeeFilter?
        } else {
          throw UnsupportedOperationException(EmployeeFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__employeeFilter == null) {
          throw IllegalArgumentException("Argument \"employeeFilter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeFilter\" is missing and does not have an android:defaultValue")
      }
      return EmployeeLocDetailFragmentArgs(__userName, __employeeFilter)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EmployeeLocDetailFragmentArgs {
      // Follows the same checks and messages as fromBundle, but there is no class loader step
      // because SavedStateHandle is read directly.
      val __userName : String?
      if (savedStateHandle.contains("userName")) {
        __userName = savedStateHandle["userName"]
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val __employeeFilter : EmployeeFilter?
      if (savedStateHandle.contains("employeeFilter")) {
        if (Parcelable::class.java.isAssignableFrom(EmployeeFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(EmployeeFilter::class.java)) {
          // The element type of the typed get is inferred from the declared EmployeeFilter?
          // variable.
          __employeeFilter = savedStateHandle["employeeFilter"]
        } else {
          throw UnsupportedOperationException(EmployeeFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__employeeFilter == null) {
          throw IllegalArgumentException("Argument \"employeeFilter\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeFilter\" is missing and does not have an android:defaultValue")
      }
      return EmployeeLocDetailFragmentArgs(__userName, __employeeFilter)
    }
  }
}
