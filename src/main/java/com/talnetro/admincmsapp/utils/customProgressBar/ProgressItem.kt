/*
 * Immutable pair of a color int and a percentage float, equal when both fields match.
 */
package com.talnetro.admincmsapp.utils.customProgressBar

data class ProgressItem(val color : Int, val progressItemPercentage: Float)
