/*
 * Exposes employee work summaries as a paged stream, filtered by a search query and an employee
 * filter. Each call builds a Pager whose factory hands the api, session manager, query and filter
 * fields to an EmployeeWorkSummeryPager. Those values are captured at call time, so a changed
 * query or filter needs a new call.
 */
package com.talnetro.admincmsapp.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.EmployeeWorkSummeryApi
import com.talnetro.admincmsapp.data.entity.response.EmployeeWorkSummery
import com.talnetro.admincmsapp.data.pagingSource.EmployeeWorkSummeryPager
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class EmployeeWorkSummeryRepo @Inject constructor(
    private val api: EmployeeWorkSummeryApi,
    private val sessionManager: SessionManager
) {

    //pagination
    fun getEmployeeWorkSummery(
        query: String,
        filter: EmployeeFilter,
    ): Flow<PagingData<EmployeeWorkSummery>> {

        // The first load requests 10 items and later loads request 1 each, with no placeholders
        // for unloaded rows.
        val pagingConfig = PagingConfig(
            pageSize = 1,
            enablePlaceholders = false,
            initialLoadSize = 10
        )

        // Loading starts at key 1, and the factory builds a fresh source whenever Paging needs
        // one.
        return Pager(
            config = pagingConfig,
            initialKey = 1,
            pagingSourceFactory = {
                EmployeeWorkSummeryPager(
                    api,
                    sessionManager,
                    query,
                    filter.employeeId,
                    filter.fromDate,
                    filter.toDate
                )
            }
        ).flow
    }
}
