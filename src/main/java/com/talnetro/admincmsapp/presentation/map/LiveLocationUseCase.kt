/*
 * Holds only a private log tag constant.
 */
package com.talnetro.admincmsapp.presentation.map

private const val TAG = "LiveLocationUseCase"
