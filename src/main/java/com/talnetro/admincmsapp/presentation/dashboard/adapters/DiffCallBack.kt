package com.talnetro.admincmsapp.presentation.dashboard.adapters

import androidx.recyclerview.widget.DiffUtil
import com.talnetro.admincmsapp.data.entity.response.DashboardData

/**
 * Shared by the nested dashboard adapters: rows are matched by title and compared by all fields.
 */
class DiffCallBack : DiffUtil.ItemCallback<DashboardData>() {
    override fun areItemsTheSame(oldItem: DashboardData, newItem: DashboardData): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: DashboardData, newItem: DashboardData): Boolean {
        return oldItem == newItem
    }
}
