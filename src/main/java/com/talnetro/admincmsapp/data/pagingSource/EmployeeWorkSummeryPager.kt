package com.talnetro.admincmsapp.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.EmployeeWorkSummeryApi
import com.talnetro.admincmsapp.data.entity.response.EmployeeWorkSummery
import kotlinx.coroutines.flow.first

class EmployeeWorkSummeryPager(
    private val api : EmployeeWorkSummeryApi,
    private val sessionManager: SessionManager,
    val query: String,
    val userId: Int,
    val fromDate: String,
    val toDate: String,
): PagingSource<Int, EmployeeWorkSummery>() {
    /**
     * prevKey is always null here, so the refresh key is nextKey - 1; after the last page it is
     * null and paging restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, EmployeeWorkSummery>): Int? {
        // Try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey; you need to handle nullability
        // here.
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey are null -> anchorPage is the
        //    initial page, so return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    //paging setup
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EmployeeWorkSummery> {
        return try {
            val nextPageNumber= params.key?:1
            val pageSize=10
            val appId= sessionManager.appIdFlow.first()
            val usertype=sessionManager.userType.first()

            val response= api.getEmployeeWorkSummery(query,userId, fromDate, toDate,appId, usertype, nextPageNumber, pageSize)
            // A null body throws on !! below, and the catch returns that as an error result.
            val responseBody=response.body()

            // Only forward keys: page n continues while n < total/10, so total 30 gives pages 1 to
            // 3.
            return LoadResult.Page(
                data =responseBody!!.listData,
                prevKey = null,
                nextKey = if (nextPageNumber< (responseBody.total?.toDouble()?.div(pageSize)?: 1.0)) nextPageNumber+1 else null
            )
        }catch (exception: Throwable){
            return LoadResult.Error(exception)
        }
    }

}
