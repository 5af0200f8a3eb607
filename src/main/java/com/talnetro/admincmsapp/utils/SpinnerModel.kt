/*
 * Immutable value pairing an integer id with a title string, equal when both fields match.
 */
package com.talnetro.admincmsapp.utils

data class SpinnerModel(val id: Int, val title: String)
