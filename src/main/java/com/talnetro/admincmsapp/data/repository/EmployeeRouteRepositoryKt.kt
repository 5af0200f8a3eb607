package com.talnetro.admincmsapp.data.repository

/**
 * File-private, so other files in the package keep their own TAG.
 */
private const val TAG = "EmployeeRouteRepository"
