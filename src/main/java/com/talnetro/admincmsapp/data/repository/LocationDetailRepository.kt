/*
 * Builds Paging 3 streams of location counts and location details. Each stream is backed by a
 * paging source that receives the API, the session, and the filter's date range and employee id.
 * Pager calls the source factory again on every refresh, so each invalidation gets a fresh source.
 */
package com.talnetro.admincmsapp.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.LocationDetailsApi
import com.talnetro.admincmsapp.data.entity.response.LocationCount
import com.talnetro.admincmsapp.data.entity.response.LocationDetails
import com.talnetro.admincmsapp.data.pagingSource.LocationCountPager
import com.talnetro.admincmsapp.data.pagingSource.LocationDetailsPager
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocationDetailRepository @Inject constructor(
    private val api: LocationDetailsApi,
    private val sessionManager: SessionManager
) {

    /**
     * With initialKey 1, the first load requests key 1 with a loadSize of 10, and later loads
     * carry a loadSize of 1. The query string is handed to the source unchanged.
     */
    fun getEmployeeLocationCount(
        query: String,
        filter: EmployeeFilter
    ): Flow<PagingData<LocationCount>> = Pager(
        config = PagingConfig(
            pageSize = 1,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        initialKey = 1,
        pagingSourceFactory = {
            LocationCountPager(
                api,
                sessionManager,
                query,
                filter.fromDate,
                filter.toDate,
                filter.employeeId
            )
        }
    ).flow

    /**
     * Uses the same paging setup as the count stream, but takes no query string.
     */
    fun getEmployeeLocationDetails(
        filter: EmployeeFilter
    ): Flow<PagingData<LocationDetails>> = Pager(
        config = PagingConfig(
            pageSize = 1,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        initialKey = 1,
        pagingSourceFactory = {
            LocationDetailsPager(
                api,
                sessionManager,
                filter.fromDate,
                filter.toDate,
                filter.employeeId
            )
        }
    ).flow
}
