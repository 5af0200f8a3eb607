/*
 * Pairs EmployeeIdleTime rows by id for DiffUtil; a paired row is rebound only when the whole
 * items compare unequal.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeIdleTime

import androidx.recyclerview.widget.DiffUtil
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime

class IdleTimeDiffCallBack : DiffUtil.ItemCallback<EmployeeIdleTime>() {
    override fun areItemsTheSame(
        oldItem: EmployeeIdleTime,
        newItem: EmployeeIdleTime
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: EmployeeIdleTime,
        newItem: EmployeeIdleTime
    ): Boolean = oldItem == newItem
}
