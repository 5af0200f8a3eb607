/*
 * Pages employee location counts from LocationDetailsApi for a fixed query, date range and
 * employee, ten items per page, with page numbers starting at 1. Each load reads the current app
 * id and user type from SessionManager's flows, and any thrown error becomes LoadResult.Error, so
 * Paging can show or retry it.
 */
package com.talnetro.admincmsapp.data.pagingSource

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.LocationDetailsApi
import com.talnetro.admincmsapp.data.entity.response.LocationCount

import kotlinx.coroutines.flow.first

class LocationCountPager(
    private val api : LocationDetailsApi,
    private val sessionManager: SessionManager,
    val query: String,
    val fromDate : String,
    val toDate : String,
    val employeeId: Int
) : PagingSource<Int,LocationCount>() {

    /**
     * Every page here sets prevKey to null, so the refresh key comes from the nearest page's
     * nextKey minus one, or is null once the last page is reached.
     */
    override fun getRefreshKey(state: PagingState<Int, LocationCount>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LocationCount> {
        return try {
            val page = params.key ?: 1
            val limit = 10
            val response = api.getEmployeeLocationCount(
                query,
                fromDate,
                toDate,
                employeeId,
                sessionManager.appIdFlow.first(),
                sessionManager.userType.first(),
                fetchNext = page,
                offSet = limit
            )
            Log.d("TAG", "load: ${response.body()}")
            // If the body is null, the !! throws, and the catch below turns that into
            // LoadResult.Error.
            val listData = response.body()!!.listData
            val total = response.body()?.total
            // A next page is offered only while page is below total divided by ten: with a total
            // of 25, pages 1 and 2 get next keys 2 and 3, and page 3 gets none; a null total stops
            // after page 1.
            LoadResult.Page(
                data = listData,
                prevKey = null,
                nextKey = if (page < (total?.div(limit.toDouble()) ?: 1.0) ) (page + 1) else null
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
