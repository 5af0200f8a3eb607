/*
 * Pairs EmployeeWorkSummery rows by id for DiffUtil; a paired row is rebound only when the whole
 * items compare unequal.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeWorkSummery

import androidx.recyclerview.widget.DiffUtil
import com.talnetro.admincmsapp.data.entity.response.EmployeeWorkSummery

class WorkSummeryDiffCallBack : DiffUtil.ItemCallback<EmployeeWorkSummery>() {
    override fun areItemsTheSame(
        oldItem: EmployeeWorkSummery,
        newItem: EmployeeWorkSummery
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: EmployeeWorkSummery,
        newItem: EmployeeWorkSummery
    ): Boolean = oldItem == newItem
}
