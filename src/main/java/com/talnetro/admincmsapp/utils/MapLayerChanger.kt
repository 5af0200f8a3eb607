package com.talnetro.admincmsapp.utils

/**
 * Private log tag, so it does not clash with the TAG constants in other files.
 */
private const val TAG = "MapLayerChanger"
