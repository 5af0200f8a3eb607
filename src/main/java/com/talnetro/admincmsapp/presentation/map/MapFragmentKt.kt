@file:JvmName("MapFragmentKt")

package com.talnetro.admincmsapp.presentation.map

/**
 * Visible only in this file. JvmName fixes its JVM class name.
 */
private const val TAG = "MapFragment"
