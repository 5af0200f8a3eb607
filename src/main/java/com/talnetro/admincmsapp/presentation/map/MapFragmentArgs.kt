/*
 * Holds the five map-screen arguments and converts them to and from a Bundle or a SavedStateHandle
 * under fixed string keys. Writers and readers use the same keys, so whatever toBundle writes,
 * fromBundle reads back, and the same holds for toSavedStateHandle and fromSavedStateHandle,
 * provided each object type is Parcelable or Serializable. For each object value, a run-time class
 * check picks the Parcelable or Serializable path. Readers turn a missing key into the constructor
 * default but reject a stored null for a non-null argument. For example, MapFragmentArgs(daId =
 * 7).toBundle() read by fromBundle gives LiveLocationUseCase, 7, null, null and false.
 */
package com.talnetro.admincmsapp.presentation.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.data.entity.response.LocationDetails
import java.io.Serializable

/**
 * These defaults apply when the object is built directly, and the readers hard-code the same
 * values for keys that are absent.
 */
data class MapFragmentArgs(
    val useCase: MapUseCase = MapUseCase.LiveLocationUseCase,
    val daId: Int = 0,
    val employeeIdleTime: EmployeeIdleTime? = null,
    val locationDetails: LocationDetails? = null,
    val isFilterVisible: Boolean = false,
) : NavArgs {
    /**
     * Writes all five keys. Nullable objects are written even when null, so fromBundle finds the
     * key and yields null instead of taking its absent-key branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // MapUseCase is an enum, so it is Serializable but not Parcelable, and this chain stores
        // it with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(MapUseCase::class.java)) {
            result.putParcelable("useCase", this.useCase as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MapUseCase::class.java)) {
            result.putSerializable("useCase", this.useCase as Serializable)
        }
        result.putInt("daId", this.daId)
        // The interface is checked at run time; if EmployeeIdleTime implemented neither, no key
        // would be written and fromBundle would return null for it.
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

    /**
     * Mirrors toBundle key for key into a new SavedStateHandle, so fromSavedStateHandle finds the
     * same names.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MapUseCase::class.java)) {
            result.set("useCase", this.useCase as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MapUseCase::class.java)) {
            result.set("useCase", this.useCase as Serializable)
        }
        result.set("daId", this.daId)
        if (Parcelable::class.java.isAssignableFrom(EmployeeIdleTime::class.java)) {
            result.set("employeeIdleTime", this.employeeIdleTime as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmployeeIdleTime::class.java)) {
            result.set("employeeIdleTime", this.employeeIdleTime as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(LocationDetails::class.java)) {
            result.set("locationDetails", this.locationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationDetails::class.java)) {
            result.set("locationDetails", this.locationDetails as Serializable?)
        }
        result.set("isFilterVisible", this.isFilterVisible)
        return result
    }

    /**
     * This suppression covers the Bundle.get calls below, which newer Android APIs deprecate in
     * favour of typed getters.
     */
    @Suppress("DEPRECATION")
    companion object {
        /**
         * MapViewEventCollector calls this on MapFragment.arguments to recover locationDetails.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // This is set before any read so that Parcelable values are unmarshalled with the
            // app's class loader and their classes can be found.
            bundle.classLoader = MapFragmentArgs::class.java.classLoader
            val __useCase : MapUseCase?
            if (bundle.containsKey("useCase")) {
                if (Parcelable::class.java.isAssignableFrom(MapUseCase::class.java) ||
                        Serializable::class.java.isAssignableFrom(MapUseCase::class.java)) {
                    // The cast expects a MapUseCase under this key; a value of another type here
                    // throws ClassCastException.
                    __useCase = bundle.get("useCase") as MapUseCase?
                    if (__useCase == null) {
                        throw IllegalArgumentException("Argument \"useCase\" is marked as non-null "
                                + "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MapUseCase::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __useCase = MapUseCase.LiveLocationUseCase
            }
            val __daId : Int
            if (bundle.containsKey("daId")) {
                // getInt returns 0 for a stored null or a non-Int value, the same as the
                // absent-key default.
                __daId = bundle.getInt("daId")
            } else {
                __daId = 0
            }
            val __employeeIdleTime : EmployeeIdleTime?
            if (bundle.containsKey("employeeIdleTime")) {
                if (Parcelable::class.java.isAssignableFrom(EmployeeIdleTime::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmployeeIdleTime::class.java)) {
                    // Unlike useCase, a stored null is accepted here and becomes null.
                    __employeeIdleTime = bundle.get("employeeIdleTime") as EmployeeIdleTime?
                } else {
                    throw UnsupportedOperationException(EmployeeIdleTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __employeeIdleTime = null
            }
            val __locationDetails : LocationDetails?
            if (bundle.containsKey("locationDetails")) {
                if (Parcelable::class.java.isAssignableFrom(LocationDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationDetails::class.java)) {
                    __locationDetails = bundle.get("locationDetails") as LocationDetails?
                } else {
                    throw UnsupportedOperationException(LocationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __locationDetails = null
            }
            val __isFilterVisible : Boolean
            if (bundle.containsKey("isFilterVisible")) {
                __isFilterVisible = bundle.getBoolean("isFilterVisible")
            } else {
                __isFilterVisible = false
            }
            // Arguments are passed by position, so this order must match the constructor: useCase,
            // daId, employeeIdleTime, locationDetails, isFilterVisible.
            return MapFragmentArgs(__useCase, __daId, __employeeIdleTime, __locationDetails,
                    __isFilterVisible)
        }

        /**
         * Follows the same rules as fromBundle, but reads through the handle's generic getter,
         * which takes its type from the declared variable.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapFragmentArgs {
            val __useCase : MapUseCase?
            if (savedStateHandle.contains("useCase")) {
                if (Parcelable::class.java.isAssignableFrom(MapUseCase::class.java) ||
                        Serializable::class.java.isAssignableFrom(MapUseCase::class.java)) {
                    __useCase = savedStateHandle["useCase"]
                    if (__useCase == null) {
                        throw IllegalArgumentException("Argument \"useCase\" is marked as non-null "
                                + "but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(MapUseCase::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __useCase = MapUseCase.LiveLocationUseCase
            }
            // Declared Int? because the handle can hold null, and a stored null throws here,
            // whereas fromBundle's getInt turns it into 0.
            val __daId : Int?
            if (savedStateHandle.contains("daId")) {
                __daId = savedStateHandle["daId"]
                if (__daId == null) {
                    throw IllegalArgumentException("Argument \"daId\" of type integer does not "
                            + "support null values")
                }
            } else {
                __daId = 0
            }
            val __employeeIdleTime : EmployeeIdleTime?
            if (savedStateHandle.contains("employeeIdleTime")) {
                if (Parcelable::class.java.isAssignableFrom(EmployeeIdleTime::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmployeeIdleTime::class.java)) {
                    // The value comes through the unchecked generic getter, and a stored null
                    // yields null.
                    __employeeIdleTime = savedStateHandle["employeeIdleTime"]
                } else {
                    throw UnsupportedOperationException(EmployeeIdleTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __employeeIdleTime = null
            }
            val __locationDetails : LocationDetails?
            if (savedStateHandle.contains("locationDetails")) {
                if (Parcelable::class.java.isAssignableFrom(LocationDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationDetails::class.java)) {
                    __locationDetails = savedStateHandle["locationDetails"]
                } else {
                    throw UnsupportedOperationException(LocationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __locationDetails = null
            }
            val __isFilterVisible : Boolean?
            if (savedStateHandle.contains("isFilterVisible")) {
                // Uses the same null check as daId, and a missing key falls back to false.
                __isFilterVisible = savedStateHandle["isFilterVisible"]
                if (__isFilterVisible == null) {
                    throw IllegalArgumentException("Argument \"isFilterVisible\" of type boolean "
                            + "does not support null values")
                }
            } else {
                __isFilterVisible = false
            }
            return MapFragmentArgs(__useCase, __daId, __employeeIdleTime, __locationDetails,
                    __isFilterVisible)
        }
    }
}
