/*
 * Loads one user's location details for a date range as Paging pages of ten, using the app id and
 * user type read from SessionManager on each load. It uses the same key rules as the count pager:
 * there is never a previous key, and the next key stops once the page number reaches total divided
 * by ten.
 */
package com.talnetro.admincmsapp.data.pagingSource

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.LocationDetailsApi
import com.talnetro.admincmsapp.data.entity.response.LocationDetails

import kotlinx.coroutines.flow.first

class LocationDetailsPager(
    private val api : LocationDetailsApi,
    private val sessionManager: SessionManager,
    val fromDate : String,
    val toDate : String,
    val userId: Int
) : PagingSource<Int,LocationDetails>() {

    override fun getRefreshKey(state: PagingState<Int, LocationDetails>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LocationDetails> {
        return try {
            // A null key means the first load, so paging starts at page 1.
            val page = params.key ?: 1
            val limit = 10
            val response = api.getEmployeeLocationDetails(
                fromDate,
                toDate,
                userId,
                sessionManager.appIdFlow.first(),
                sessionManager.userType.first(),
                fetchNext = page,
                offSet = limit
            )
            Log.d("TAG", "load: ${response.body()}")
            // A null body makes the !! throw, and the catch returns that as LoadResult.Error
            // instead of crashing the pager.
            val listData = response.body()!!.listData
            val total = response.body()?.total
            LoadResult.Page(
                data = listData,
                prevKey = null,
                nextKey = if (page < (total?.div(limit.toDouble()) ?: 1.0) ) (page + 1) else null
            )
        } catch (e: Throwable) {
            Log.d("TAG", "load: $e")
            LoadResult.Error(e)
        }
    }
}
