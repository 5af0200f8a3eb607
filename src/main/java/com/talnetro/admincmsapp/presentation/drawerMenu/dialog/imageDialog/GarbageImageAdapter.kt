/*
 * Lists GarbageDialogImage entries as RecyclerView rows. onCreateViewHolder inflates an
 * EachGarbageImageBinding row layout, and onBindViewHolder gives the item at that position to the
 * holder's bind, which sets the title text and has Glide load the image.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.imageDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.admincmsapp.databinding.EachGarbageImageBinding
import com.bumptech.glide.Glide

class GarbageImageAdapter(
    private val mList: List<GarbageDialogImage>
): RecyclerView.Adapter<GarbageImageAdapter.GarbageImageViewHolder>() {

    inner class GarbageImageViewHolder(private val binding: EachGarbageImageBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(garbageDialogImage: GarbageDialogImage){
            // A null title becomes an empty string, so the row shows no title text.
            binding.garbageImageTitle.text = garbageDialogImage.title ?: ""
            // Glide loads the image string as its source into the row's image view, using the
            // row's own context.
            Glide.with(binding.root.context).load(garbageDialogImage.image).into(binding.garbageDialogImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarbageImageViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = EachGarbageImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GarbageImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: GarbageImageViewHolder, position: Int) {
        // The position indexes mList directly, within the range set by getItemCount.
        holder.bind(mList[position])
    }

}
