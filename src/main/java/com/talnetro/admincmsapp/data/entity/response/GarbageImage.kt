/*
 * Pairs before and after image references with a mutable position, two titles and a nullable
 * clicked flag.
 */
package com.talnetro.admincmsapp.data.entity.response

data class GarbageImage (
    val id: Int?,
    val gpBeforImage: String?,
    val gpAfterImage: String?,
    var position: Int?,
    var firstTitle: String?,
    var secondTitle: String?,
    var isFirstClicked: Boolean?,
)
