/*
 * Pairs an icon, held as an Int, with a title string.
 */
package com.talnetro.admincmsapp.utils

data class GroupDataModel(

    val icon: Int,
    val title: String

)
