/*
 * Callback contract for garbage cards: reports image taps and which card, by id and position,
 * expanded.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common

import com.talnetro.admincmsapp.data.entity.response.GarbageImage

interface CardExpandedListener {
    fun onGarbageImageClicked(garbageImage : GarbageImage)
    fun onCardExpanded(id: Int, position: Int)

}
