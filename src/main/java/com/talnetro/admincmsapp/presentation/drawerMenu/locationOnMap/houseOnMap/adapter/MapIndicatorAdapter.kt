/*
 * Shows a list of MapIndicator items in a RecyclerView, where each row gets a title, a count and
 * an icon loaded by Glide from the item's path. ListAdapter holds the current list, and submitList
 * replaces it, with the diff callback deciding which rows change.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.admincmsapp.data.entity.response.MapIndicator
import com.talnetro.admincmsapp.databinding.EachMapIndicatorBinding
import com.bumptech.glide.Glide

class MapIndicatorAdapter : ListAdapter<MapIndicator, MapIndicatorAdapter.MapIndicatorViewHolder>(IndicatorDiffCallback()){

    inner class MapIndicatorViewHolder(private val binding: EachMapIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root){

        fun bind(data: MapIndicator){
            binding.indicatorTitle.text = data.title.toString()
            binding.indicatorCount.text = data.count.toString()
            // Glide loads the image off the main thread and binds the request to the view, so when
            // a holder is recycled its new load replaces the old one.
            Glide
                .with(binding.root.context)
                .load(data.path)
                .into(binding.indicatorIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapIndicatorViewHolder {
        // The row takes its layout params from parent but is not attached, because RecyclerView
        // attaches rows itself.
        val binding = EachMapIndicatorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MapIndicatorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MapIndicatorViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
