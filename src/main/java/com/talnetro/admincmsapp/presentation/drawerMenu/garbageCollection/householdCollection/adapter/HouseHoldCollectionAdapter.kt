/*
 * Shows one card per garbage collection record in a paged list, with at most one card opened by a
 * tap at a time. Expansion lives in each item's isExpanded flag, so it survives rebinding and
 * recycling. Tapping the arrow first collapses another open card through a payload-0 partial
 * rebind, then toggles the tapped one and, on opening, reports its id and position to
 * CardExpandedListener. The before and after images arrive later through setGarbageImages, which
 * writes them into the loaded item and rebinds it. Image taps send a GarbageImage to the same
 * listener, and empType, read when holders are built and bound, changes labels and hidden views.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.householdCollection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.entity.response.GarbageCollectionResponse
import com.talnetro.admincmsapp.data.entity.response.GarbageImage
import com.talnetro.admincmsapp.databinding.EachHouseholdCollectionBinding
import com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common.CardExpandedListener
import com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common.GarbageDiffCallBack
import com.bumptech.glide.Glide

class HouseHoldCollectionAdapter(private val listener: CardExpandedListener) :
    PagingDataAdapter<GarbageCollectionResponse, HouseHoldCollectionAdapter.HouseHoldViewHolder>(
        GarbageDiffCallBack()
) {

    /**
     * Read in each holder's init and in bind, so it must be set before holders are created; an
     * existing holder keeps the labels it got at creation.
     */
    var empType:String = "W"


    /**
     * Looks in the loaded snapshot for the first expanded item and, if it is not the tapped one,
     * clears its flag and sends payload 0. Example: card 2 is open and card 5's arrow is tapped,
     * so item 2 is cleared and only its views are collapsed. Tapping card 2 itself leaves it for
     * the caller's toggle.
     */
    private fun isAnyItemExpanded(position: Int) {
        val expandedIndex = snapshot().items.indexOfFirst { it.isExpanded }
        if (expandedIndex >= 0 && expandedIndex != position) {
            snapshot().items[expandedIndex].isExpanded = false
            notifyItemChanged(expandedIndex, 0)
        }
    }

    /**
     * getItem returns null for a placeholder; nothing is bound then, so the holder keeps whatever
     * it showed before.
     */
    override fun onBindViewHolder(holder: HouseHoldViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HouseHoldViewHolder {
        return HouseHoldViewHolder(
                EachHouseholdCollectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    /**
     * Payload 0 only hides the details without touching the rest of the card; any other payload,
     * such as the Unit sent on an arrow tap, goes through super to a full bind.
     */
    override fun onBindViewHolder(
        holder: HouseHoldViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // payload 0 is sent by isAnyItemExpanded to collapse a previously expanded card
        if (payloads.isNotEmpty() && payloads[0] == 0) {
            holder.collapseExpandedView()
        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    fun setGarbageImages(garbageImage: GarbageImage) {
        // A null or NO_POSITION position, or an empty list, is ignored; otherwise both image
        // fields are copied into the item and the row is rebound so bind can replace the progress
        // dots.
        if (garbageImage.position != null && garbageImage.position != RecyclerView.NO_POSITION && itemCount != 0) {
            getItem(garbageImage.position!!)?.gpBeforImage = garbageImage.gpBeforImage
            getItem(garbageImage.position!!)?.gpAfterImage = garbageImage.gpAfterImage
            garbageImage.position?.let { notifyItemChanged(it) }
        }
    }



    inner class HouseHoldViewHolder(private val binding: EachHouseholdCollectionBinding):
            RecyclerView.ViewHolder(binding.root) {
        fun bind(data: GarbageCollectionResponse) {
            // The item's flag, not the view state, decides whether the details and the up arrow
            // show, so a recycled holder always matches its item.
            val isExpanded: Boolean = data.isExpanded

            if (isExpanded) {
                binding.secondConstraint.visibility = View.VISIBLE
            } else {
                binding.secondConstraint.visibility = View.GONE
            }

            if (isExpanded) {
                binding.arrow.setImageResource(R.drawable.ic_arrow_up);
            } else {
                binding.arrow.setImageResource(R.drawable.ic_arrow_down);
            }

            binding.employeeName.text = data.employee
            binding.startDateTv.text = "${data.attandDate}"
            // Only the "W" type fills the vehicle number.
            if (empType == "W")
               binding.vehicleNumberTv.text = data.vehicleNumber
            binding.houseIdTv.text = data.referanceId
            binding.houseOwnerTv.text = data.userName
            binding.batteryStatusTv.text =data.batteryStatus

            binding.houseAddressTv.text = data.address
            // An empty note shows the NA string; a null note skips this branch and is set as the
            // text as is.
            if (data.note != null && data.note.isEmpty())
                binding.commentTv.text = binding.root.context.getString(R.string.na)
            else
                binding.commentTv.text = data.note
            // Each code from "0" to "4" sets a tint, a text color and a label together; any other
            // value leaves what the holder showed before.
            when (data.garbagetype) {
                "0" -> {
                    binding.garbageTypeCard.background.setTint(binding.root.context.getColor(R.color.dark_red))
                    binding.garbageTypeTv.setTextColor(binding.root.context.getColor(R.color.dark_red))
                    binding.garbageTypeTv.text =
                        binding.root.context.resources.getString(R.string.mixed)
                }
                "1" -> {
                    binding.garbageTypeCard.background.setTint(binding.root.context.getColor(R.color.dark_green))
                    binding.garbageTypeTv.setTextColor(binding.root.context.getColor(R.color.dark_green))
                    binding.garbageTypeTv.text =
                        binding.root.context.resources.getString(R.string.segregated)
                }
                "2" -> {
                    binding.garbageTypeCard.background.setTint(binding.root.context.getColor(R.color.dark_orange))
                    binding.garbageTypeTv.setTextColor(binding.root.context.getColor(R.color.dark_orange))
                    binding.garbageTypeTv.text =
                        binding.root.context.resources.getString(R.string.not_collected)
                }
                "3" -> {
                    binding.garbageTypeCard.background.setTint(binding.root.context.getColor(R.color.dark_sky_blue))
                    binding.garbageTypeTv.setTextColor(binding.root.context.getColor(R.color.dark_sky_blue))
                    binding.garbageTypeTv.text =
                        binding.root.context.resources.getString(R.string.not_specified)
                }
                "4" -> {
                    binding.garbageTypeCard.background.setTint(binding.root.context.getColor(R.color.dark_yellow))
                    binding.garbageTypeTv.setTextColor(binding.root.context.getColor(R.color.dark_yellow))
                    binding.garbageTypeTv.text =
                        binding.root.context.resources.getString(R.string.not_scan)
                }
            }

            binding.garbageTypeCard.radius = 3f
            // Three states: null shows the progress dots, an empty string shows the text view
            // instead of an image, and any other value is loaded into the image view with Glide.
            if (data.gpBeforImage == null) {
                binding.beforeCard.visibility = View.GONE
                binding.beforeImageTv.visibility = View.GONE
                binding.beforeDotProgress.visibility = View.VISIBLE
            } else if (data.gpBeforImage == "") {
                binding.beforeDotProgress.visibility = View.GONE
                binding.beforeCard.visibility = View.GONE
                binding.beforeImageTv.visibility = View.VISIBLE
            } else {
                binding.beforeDotProgress.visibility = View.GONE
                binding.beforeCard.visibility = View.VISIBLE
                binding.beforeImageTv.visibility = View.GONE
                Glide.with(binding.root.context).load(data.gpBeforImage).into(binding.beforeImageIv)
            }
            // Same three states as the before image, applied to the after image views.
            if (data.gpAfterImage == null) {
                binding.afterCard.visibility = View.GONE
                binding.afterImageTv.visibility = View.GONE
                binding.afterDotProgress.visibility = View.VISIBLE

            } else if (data.gpAfterImage == "") {
                binding.afterDotProgress.visibility = View.GONE
                binding.afterCard.visibility = View.GONE
                binding.afterImageTv.visibility = View.VISIBLE
            } else {
                binding.afterDotProgress.visibility = View.GONE

                binding.afterCard.visibility = View.VISIBLE
                binding.afterImageTv.visibility = View.GONE
                Glide.with(binding.root.context).load(data.gpAfterImage).into(binding.afterImageIv)
            }



        }

        /**
         * Only hides views; the item's flag has already been cleared by isAnyItemExpanded.
         */
        fun collapseExpandedView() {
            binding.secondConstraint.visibility = View.GONE
            binding.arrow.setImageResource(R.drawable.ic_arrow_down)

        }

        /**
         * Runs once per holder, so the empType at creation time decides these labels; "L" and "S"
         * hide the segregation views and relabel the id and name fields, while other values keep
         * the layout's defaults.
         */
        init {
            when (empType) {
                "L" -> {
                    binding.segregationType.visibility = View.GONE
                    binding.garbageTypeTv.visibility = View.GONE
                    binding.garbageTypeCard.visibility = View.GONE
                    binding.houseId.text = binding.root.context.getString(R.string.liquid_waste_id)
                    binding.houseOwner.text = binding.root.context.getString(R.string.liquid_point_name)
                }

                "S" -> {
                    binding.segregationType.visibility = View.GONE
                    binding.garbageTypeTv.visibility = View.GONE
                    binding.garbageTypeCard.visibility = View.GONE
                    binding.houseId.text = binding.root.context.getString(R.string.street_sweep_id)
                    binding.houseOwner.text = binding.root.context.getString(R.string.street_point_name)
                }
            }
            // Order matters: the other open card is collapsed first, then the tapped item's flag
            // is flipped and the row fully rebound, and only an item that is now open and has a
            // non-null id is reported to the listener with its position.
            binding.arrow.setOnClickListener {
                // A holder has no position while the list is changing; such a tap is ignored.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                isAnyItemExpanded(absoluteAdapterPosition)
                getItem(absoluteAdapterPosition)?.isExpanded =
                        !(getItem(absoluteAdapterPosition)?.isExpanded)!!
                notifyItemChanged(absoluteAdapterPosition, Unit)
                getItem(absoluteAdapterPosition)?.let {
                    if (it.isExpanded) {
                        it.id?.let { it1 -> listener.onCardExpanded(it1, absoluteAdapterPosition) }
                    }
                }

            }
            // Packs the item's id, both image values, its position and both labels; the last
            // argument is true for a tap on the before image.
            binding.beforeImageIv.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val garbageImage = GarbageImage(
                        getItem(absoluteAdapterPosition)?.id,
                        getItem(absoluteAdapterPosition)?.gpBeforImage,
                        getItem(absoluteAdapterPosition)?.gpAfterImage,
                        absoluteAdapterPosition,
                        binding.root.context.getString(R.string.before_image),
                        binding.root.context.getString(R.string.after_image),
                    true
                )
                listener.onGarbageImageClicked(garbageImage)
            }
           // Same data as the before-image tap, but the last argument is false to mark the after
           // image.
           binding.afterImageIv.setOnClickListener {
               if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val garbageImage = GarbageImage(
                        getItem(absoluteAdapterPosition)?.id,
                        getItem(absoluteAdapterPosition)?.gpBeforImage,
                        getItem(absoluteAdapterPosition)?.gpAfterImage,
                        absoluteAdapterPosition,
                        binding.root.context.getString(R.string.before_image),
                        binding.root.context.getString(R.string.after_image),
                    false
                )
                listener.onGarbageImageClicked(garbageImage)
            }



            // The progress dots are built once per holder here; bind only switches their
            // visibility.
            binding.beforeDotProgress.buildDotProgressBar()
            binding.afterDotProgress.buildDotProgressBar()
        }

    }


}
