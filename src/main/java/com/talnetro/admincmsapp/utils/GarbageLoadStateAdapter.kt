/*
 * Supplies the footer row for a paged list built with withLoadStateFooter. Paging passes the
 * append load state into onCreateViewHolder and onBindViewHolder, and the holder turns that state
 * into the visibility of its progress bar.
 */
package com.talnetro.admincmsapp.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.admincmsapp.databinding.LoadStateFooterBinding

/**
 * Paging footer that shows a progress bar while the next page is loading.
 */
class GarbageLoadStateAdapter : LoadStateAdapter<GarbageLoadStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(private val binding: LoadStateFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            // Error and NotLoading both hide the bar, and the row shows nothing else.
            binding.progressBar.visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Inflated without attaching, because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder =
        LoadStateViewHolder(
            LoadStateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }
}
