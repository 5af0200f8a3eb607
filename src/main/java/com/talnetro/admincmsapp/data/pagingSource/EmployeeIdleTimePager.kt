package com.talnetro.admincmsapp.data.pagingSource

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.EmployeeIdleTimeApi
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import kotlinx.coroutines.flow.first

/**
 * Loads idle-time rows forward only, in 1-based pages of ten.
 */
class EmployeeIdleTimePager (
    private val api : EmployeeIdleTimeApi,
    private val sessionManager: SessionManager,
    val query: String,
    val userId: Int,
    val fromDate: String,
    val toDate: String,
): PagingSource<Int, EmployeeIdleTime>() {

    override fun getRefreshKey(state: PagingState<Int, EmployeeIdleTime>): Int? {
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
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EmployeeIdleTime> {
        return try {
            // A null key is the initial load, which starts at page 1.
            val nextPageNumber= params.key?:1
            val pageSize=10
            // Session values are read once per load, so a later change applies only from the next
            // load.
            val appId= sessionManager.appIdFlow.first()
            val usertype=sessionManager.userType.first()

            val response= api.getEmployeeIdleTime(query,userId, fromDate, toDate,appId, usertype, nextPageNumber, pageSize)
            val responseBody=response.body()
            val pageCount= responseBody?.total?.toDouble()?.div(pageSize)
            Log.i("LetUsPaging", "load: $pageCount")

            // With total 25, 25/10 = 2.5: pages 1 and 2 get a next key, and page 3 ends the list.
            // A null total compares against 1.0, so page 1 is the last.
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
