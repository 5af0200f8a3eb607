package com.talnetro.admincmsapp.data.repository

/**
 * Kept within the 23-character log-tag limit of older Android versions.
 */
private const val TAG = "ZoneWardAreaRepository"
