/*
 * Converts one required Boolean navigation argument, isDumpYardView, between a typed value and
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the value under the
 * key "isDumpYardView", and the companion's fromBundle and fromSavedStateHandle read it back from
 * that same key. There is no default value, so whoever builds the source Bundle or handle must
 * always put this key in, or reading it throws IllegalArgumentException.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.dumpYardTrip

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DumpYardTripFragmentArgs(
    val isDumpYardView: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isDumpYardView", this.isDumpYardView)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isDumpYardView"] = this.isDumpYardView
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DumpYardTripFragmentArgs {
            bundle.classLoader = DumpYardTripFragmentArgs::class.java.classLoader
            val __isDumpYardView : Boolean
            // A missing key does not fall back to false; it goes to the throw below.
            if (bundle.containsKey("isDumpYardView")) {
                __isDumpYardView = bundle.getBoolean("isDumpYardView")
            } else {
                throw IllegalArgumentException("Required argument \"isDumpYardView\" is missing and does not have an android:defaultValue")
            }
            return DumpYardTripFragmentArgs(__isDumpYardView)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DumpYardTripFragmentArgs {
            val __isDumpYardView : Boolean?
            if (savedStateHandle.contains("isDumpYardView")) {
                __isDumpYardView = savedStateHandle["isDumpYardView"]
                // A key that is present but holds null is rejected because the Boolean field
                // cannot be null; for example, handle["isDumpYardView"] = null throws here.
                if (__isDumpYardView == null) {
                    throw IllegalArgumentException("Argument \"isDumpYardView\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isDumpYardView\" is missing and does not have an android:defaultValue")
            }
            return DumpYardTripFragmentArgs(__isDumpYardView)
        }
    }
}
