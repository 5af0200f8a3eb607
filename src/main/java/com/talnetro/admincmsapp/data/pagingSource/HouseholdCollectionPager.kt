package com.talnetro.admincmsapp.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.HouseholdCollectionApi
import com.talnetro.admincmsapp.data.entity.response.GarbageCollectionResponse
import kotlinx.coroutines.flow.first

/**
 * isDump and the zone, area and ward ids are fixed per instance and passed straight to the query,
 * so new filters need a new pager.
 */
class HouseholdCollectionPager(
    private val isDump:Boolean,
    private val api: HouseholdCollectionApi,
    private val sessionManager: SessionManager,
    private val userId: Int,
    private val fromDate: String,
    private val toDate: String,
    private val zoneId: Int,
    private val areaId: Int,
    private val wardId: Int,
    private val query: String
) : PagingSource<Int, GarbageCollectionResponse>() {

    override fun getRefreshKey(state: PagingState<Int, GarbageCollectionResponse>): Int? {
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
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GarbageCollectionResponse> {
        return try {
            // Pages are 1-based; a null key means the initial load.
            val nextPageNumber= params.key?:1
            val pageSize=10
            val appId= sessionManager.appIdFlow.first()
            val usertype=sessionManager.userType.first()

            val response= api.getHouseholdCollection(query,isDump,appId, usertype,userId, fromDate, toDate,zoneId,areaId,wardId, nextPageNumber, pageSize)
            val body = response.body()
            
            // Only forward keys are produced. With total 0, 0/10 = 0, so page 1 is the last; total
            // 11 gives 1.1, so page 2 is the last.
            LoadResult.Page(
                data =body!!.listData,
                prevKey = null,
                nextKey = if (nextPageNumber< body.total.toDouble().div(pageSize)) nextPageNumber+1 else null
            )

        }catch (exception: Throwable){
            // Any failure, including a null body hitting !!, ends this load as an error result
            // instead of throwing.
            return LoadResult.Error(exception)
        }
    }



}
