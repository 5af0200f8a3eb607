/*
 * Tells DiffUtil how to compare garbage collection rows: the same id means the same row, and
 * equals decides whether it must be redrawn.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common

import androidx.recyclerview.widget.DiffUtil
import com.talnetro.admincmsapp.data.entity.response.GarbageCollectionResponse

class GarbageDiffCallBack : DiffUtil.ItemCallback<GarbageCollectionResponse>() {
    override fun areItemsTheSame(
        oldItem: GarbageCollectionResponse,
        newItem: GarbageCollectionResponse
    ): Boolean = oldItem.id == newItem.id

    /**
     * DiffUtil calls this only for pairs whose ids already matched.
     */
    override fun areContentsTheSame(
        oldItem: GarbageCollectionResponse,
        newItem: GarbageCollectionResponse
    ): Boolean = oldItem == newItem
}
