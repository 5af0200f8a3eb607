/*
 * Holds one titled entry whose count and path are both nullable strings.
 */
package com.talnetro.admincmsapp.data.entity.response

data class MapIndicator(
    val title: String?,
    val count: String?,
    val path: String?
)
