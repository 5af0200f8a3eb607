/*
 * Holds the reports screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "selectedReport" and "reportName". reportName is required and
 * must be non-null, while selectedReport falls back to 0. ReportsFragment reads "selectedReport"
 * straight from its arguments, so that key must stay the same in both places. For example, a
 * Bundle holding only selectedReport = 2 makes fromBundle throw because reportName is missing.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.reports

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReportsFragmentArgs(
    val reportName: String,
    val selectedReport: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedReport", this.selectedReport)
        result.putString("reportName", this.reportName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedReport", this.selectedReport)
        result.set("reportName", this.reportName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ReportsFragmentArgs::class.java.classLoader
            val __selectedReport : Int
            // A missing key gives 0, the declared default.
            if (bundle.containsKey("selectedReport")) {
                __selectedReport = bundle.getInt("selectedReport")
            } else {
                __selectedReport = 0
            }
            val __reportName : String?
            if (bundle.containsKey("reportName")) {
                __reportName = bundle.getString("reportName")
                if (__reportName == null) {
                    throw IllegalArgumentException("Argument \"reportName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportName\" is missing and does not have an android:defaultValue")
            }
            return ReportsFragmentArgs(__reportName, __selectedReport)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReportsFragmentArgs {
            val __selectedReport : Int?
            if (savedStateHandle.contains("selectedReport")) {
                // Unlike Bundle.getInt, a SavedStateHandle can hold null under a key, so a null
                // value is rejected here rather than turned into 0.
                __selectedReport = savedStateHandle["selectedReport"]
                if (__selectedReport == null) {
                    throw IllegalArgumentException("Argument \"selectedReport\" of type integer does not support null values")
                }
            } else {
                __selectedReport = 0
            }
            val __reportName : String?
            if (savedStateHandle.contains("reportName")) {
                __reportName = savedStateHandle["reportName"]
                if (__reportName == null) {
                    throw IllegalArgumentException("Argument \"reportName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportName\" is missing and does not have an android:defaultValue")
            }
            return ReportsFragmentArgs(__reportName, __selectedReport)
        }
    }
}
