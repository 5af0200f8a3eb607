/*
 * Shows paged garbage-collection trip records as cards that expand and collapse, where the
 * expanded flag is kept on each response object. A tap on the arrow first collapses one other
 * expanded card, then flips the tapped card's flag and rebinds it. If the card is now open and has
 * no gpBeforImage yet, it asks the listener to load images through onCardExpanded. The host later
 * passes the loaded images back through setGarbageImages, which writes them into the item and
 * rebinds it. Taps on the wet and dry image buttons send a GarbageImage to the listener.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.dumpYardTrip.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.GarbageCollectionResponse
import com.talnetro.admincmsapp.data.entity.response.GarbageImage
import com.talnetro.admincmsapp.databinding.EachDumpTripBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common.CardExpandedListener
import com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common.GarbageDiffCallBack

class DumpYardCollectionAdapter constructor(private val listener: CardExpandedListener) : PagingDataAdapter<GarbageCollectionResponse, DumpYardCollectionAdapter.DumpYardViewHolder>(GarbageDiffCallBack()) {

    override fun onBindViewHolder(holder: DumpYardViewHolder, position: Int) {
        // getItem returns null for a placeholder, and such a row is left unbound.
        val item = getItem(position)
        if (item != null)
            holder.bind(item)
    }

    /**
     * Finds the first loaded item marked expanded. If it is not the tapped position, it clears
     * that item's flag and sends payload 0. For example, if card 3 is open and card 5 is tapped,
     * card 3 is set to false and notifyItemChanged(3, 0) runs. If the tapped card is the open one,
     * nothing happens here, so the toggle in the arrow listener closes it.
     */
    private fun isAnyItemExpanded(position: Int) {
        // indexOfFirst gives -1 when no item is expanded, and the check below skips that case.
        val expandedIndex = snapshot().items.indexOfFirst {
            it.isExpanded
        }

        if (expandedIndex >= 0 && expandedIndex != position) {
            snapshot().items[expandedIndex].isExpanded = false
            // payload 0 tells onBindViewHolder to only collapse the card
            notifyItemChanged(expandedIndex, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DumpYardViewHolder {
        val itemBinding = EachDumpTripBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DumpYardViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: DumpYardViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payload 0 only hides the detail section, without rebinding text. Any other payload, such
        // as the Unit sent by the arrow tap, falls through to the full bind.
        if (payloads.isNotEmpty() && payloads[0] == 0)
            holder.collapseExpandedView()
        else
            super.onBindViewHolder(holder, position, payloads)
    }

    inner class DumpYardViewHolder constructor(private val binding: EachDumpTripBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: GarbageCollectionResponse) {
            // Comparing with true treats a null flag as collapsed.
            if (data.isExpanded == true) {
                binding.secondConstraint.visibility = View.VISIBLE
                binding.arrow.setImageResource(R.drawable.ic_arrow_up)
            } else {
                binding.secondConstraint.visibility = View.GONE
                binding.arrow.setImageResource(R.drawable.ic_arrow_down)
            }

            binding.employeeName.text = data.employee
            binding.startDateTv.text = "" + data.attandDate
            binding.vehicleNumberTv.text = data.vehicleNumber
            binding.dumpYardIdTv.text = data.referanceId
            binding.dumpYardNameTv.text = data.dumpyardName
            binding.dumpAddressTv.text = data.address

            binding.totalWeightTv.text = data.totalGcWeight
            binding.wetWeightTv.text = data.totalWetWeight
            binding.dryWeightTv.text = data.totalDryWeight
        }

        fun collapseExpandedView() {
            binding.secondConstraint.visibility = View.GONE
            binding.arrow.setImageResource(R.drawable.ic_arrow_down)
        }

        /**
         * The listeners are attached once per holder. They read absoluteAdapterPosition at tap
         * time, so a recycled holder acts on the item it currently shows.
         */
        init {
            binding.arrow.setOnClickListener {
                // A holder has no position while the list is changing; such a tap is ignored.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                isAnyItemExpanded(absoluteAdapterPosition) // to check is any Item expanded

                // Flips the stored flag. The !! requires isExpanded to be non-null for a loaded
                // item at this point.
                getItem(absoluteAdapterPosition)?.isExpanded =
                    getItem(absoluteAdapterPosition)?.isExpanded!!.not()
                // Unit is not 0, so this payload triggers a full bind that shows the new expanded
                // or collapsed state.
                notifyItemChanged(absoluteAdapterPosition, Unit)

                val item = getItem(absoluteAdapterPosition)
                // Images are requested only when the card opens and only if gpBeforImage is still
                // null, so reopening a card whose images are already loaded does not call the
                // listener again.
                if (item?.isExpanded == true && item.gpBeforImage == null) {
                    item.id?.let { listener.onCardExpanded(it, absoluteAdapterPosition) }
                }
            }

            binding.wetWeightImage.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Differs from the dry-weight listener only in its final flag, which is false here
                // and true there.
                val imageObj = GarbageImage(
                    getItem(absoluteAdapterPosition)?.id,
                    getItem(absoluteAdapterPosition)?.gpBeforImage,
                    getItem(absoluteAdapterPosition)?.gpAfterImage,
                    absoluteAdapterPosition,
                    binding.root.context.getString(R.string.dry_weight_image),
                    binding.root.context.getString(R.string.wet_weight_image),
                    false
                )

                listener.onGarbageImageClicked(imageObj)
            }

            binding.dryWeightImage.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val imageObj = GarbageImage(
                    getItem(absoluteAdapterPosition)?.id,
                    getItem(absoluteAdapterPosition)?.gpBeforImage,
                    getItem(absoluteAdapterPosition)?.gpAfterImage,
                    absoluteAdapterPosition,
                    binding.root.context.getString(R.string.dry_weight_image),
                    binding.root.context.getString(R.string.wet_weight_image),
                    true
                )

                listener.onGarbageImageClicked(imageObj)
            }
        }
    }

    /**
     * Takes images the host fetched after onCardExpanded and stores them on the item at the
     * recorded position, then rebinds it. For example, with position 4, both image fields are set
     * and notifyItemChanged(4) redraws the card; because gpBeforImage is now set, expanding that
     * card later makes no new request.
     */
    fun setGarbageImages(garbageImage: GarbageImage) {
        // RecyclerView.NO_POSITION (-1) is what absoluteAdapterPosition returns for a card no longer
        // bound. An empty list has nothing to update.
        if (garbageImage.position == null || garbageImage.position == RecyclerView.NO_POSITION || itemCount == 0) {
            return
        } else {
            getItem(garbageImage.position!!)?.gpBeforImage = garbageImage.gpBeforImage
            getItem(garbageImage.position!!)?.gpAfterImage = garbageImage.gpAfterImage

            garbageImage.position?.let { notifyItemChanged(it) }
        }
    }
}
