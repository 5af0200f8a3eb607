/*
 * Id and name pair; both nullable, so check before use.
 */
package com.talnetro.admincmsapp.data.entity.response

data class ItemType(
    val id: Int?,
    val name: String?
)
