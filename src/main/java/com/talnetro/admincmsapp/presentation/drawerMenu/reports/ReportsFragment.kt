package com.talnetro.admincmsapp.presentation.drawerMenu.reports

/**
 * Log tag kept private to this file.
 */
private const val TAG = "ReportsFragment"
