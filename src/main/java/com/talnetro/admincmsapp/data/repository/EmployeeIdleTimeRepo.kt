/*
 * Builds a paged stream of employee idle-time records for a search query and an EmployeeFilter. A
 * Pager drives EmployeeIdleTimePager, which receives the API, the session and the query. It also
 * gets the employee id and the from/to dates taken from the filter, and the Pager emits PagingData
 * as pages load.
 */
package com.talnetro.admincmsapp.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.EmployeeIdleTimeApi
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.data.pagingSource.EmployeeIdleTimePager
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class EmployeeIdleTimeRepo @Inject constructor(
    private val api: EmployeeIdleTimeApi,
    private val sessionManager: SessionManager,
) {

    fun getEmployeeIdleTime(
        query : String,
        filter: EmployeeFilter
    ): Flow<PagingData<EmployeeIdleTime>> {

        // With pageSize 1 and initialLoadSize 10, the first load requests 10 items and each later
        // load requests 1.
        val pageConfig = PagingConfig(
            pageSize = 1,
            enablePlaceholders = false,
            initialLoadSize = 10
        )

        // Paging starts from key 1, and the factory runs again for each new source, for example
        // after an invalidation.
        return Pager(
            config = pageConfig,
            initialKey = 1,
            pagingSourceFactory = {

                val fromDate = filter.fromDate
                val toDate = filter.toDate
                val employeeId = filter.employeeId
                EmployeeIdleTimePager(
                    api,
                    sessionManager,
                    query,
                    employeeId,
                    fromDate,
                    toDate,
                )
            }
        ).flow

    }
}
