/*
 * Carries the single required userType string between navigation destinations, converting it to
 * and from a Bundle or a SavedStateHandle under the same "userType" key.
 */
package com.talnetro.admincmsapp.presentation.dashboard.dialogs.userType

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserTypeDialogFragmentArgs(
  val userType: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // toBundle and fromBundle use the same key, so a round trip returns an equal instance.
    result.putString("userType", this.userType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userType", this.userType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UserTypeDialogFragmentArgs {
      // Sets the class loader before anything is read, so the bundle unpacks its contents with
      // this class's loader.
      bundle.setClassLoader(UserTypeDialogFragmentArgs::class.java.classLoader)
      val __userType : String?
      if (bundle.containsKey("userType")) {
        __userType = bundle.getString("userType")
        if (__userType == null) {
          throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue")
      }
      return UserTypeDialogFragmentArgs(__userType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserTypeDialogFragmentArgs {
      val __userType : String?
      if (savedStateHandle.contains("userType")) {
        __userType = savedStateHandle["userType"]
        if (__userType == null) {
          throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue")
      }
      return UserTypeDialogFragmentArgs(__userType)
    }
  }
}
