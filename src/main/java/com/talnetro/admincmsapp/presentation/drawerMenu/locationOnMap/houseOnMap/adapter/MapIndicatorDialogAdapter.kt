/*
 * Shows groups of map indicators, where each row holds a group title and a nested three-column
 * grid filled from the group's mainlist. The outer ListAdapter is fed by submitList and calls bind
 * for each visible position. Each bind builds a fresh inner MapIndicatorAdapter for that row's
 * grid.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.admincmsapp.data.entity.response.MapIndicatorData
import com.talnetro.admincmsapp.databinding.MapIndicatorDialogReacyclerItemBinding

class MapIndicatorDialogAdapter : ListAdapter<MapIndicatorData, MapIndicatorDialogAdapter.MapIndicatorDialogViewHolder>(MapIndicatorDiffCallback()) {



    inner class MapIndicatorDialogViewHolder(private val binding: MapIndicatorDialogReacyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root){
        fun bind(data: MapIndicatorData) {
            binding.mapIndicatorTitle.text = data.maintitle.toString()
            // A new inner adapter is made on every bind, so a recycled row never keeps the
            // previous group's grid items.
            val adapter = MapIndicatorAdapter()
            binding.mapIndicatorRecyclerView.apply {
                this.setHasFixedSize(true)
                // The grid has three columns per row, so seven indicators lay out in rows of 3, 3
                // and 1.
                layoutManager = GridLayoutManager(binding.root.context, 3)
                this.adapter = adapter
            }
            adapter.submitList(data.mainlist)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapIndicatorDialogViewHolder {
        val binding = MapIndicatorDialogReacyclerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MapIndicatorDialogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MapIndicatorDialogViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        Log.i("mapindicatiorsie", "subscribeDat23aStreams: ${getItem(position)}")
    }
}
