package com.talnetro.admincmsapp.presentation.activities

/**
 * Private to this file, so other files can declare their own TAG without a clash.
 */
private const val TAG = "MainViewModel"
