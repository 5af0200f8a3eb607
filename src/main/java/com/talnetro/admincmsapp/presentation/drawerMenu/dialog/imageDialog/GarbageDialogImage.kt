/*
 * Holds one image entry for display, with an optional title and image source.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.imageDialog

data class GarbageDialogImage(
    val title: String?,
    val image: String?
)
