package com.talnetro.admincmsapp.data.repository

/**
 * File-private, so the same name in other package files won't clash.
 */
private const val TAG = "EmployeeListRepository"
