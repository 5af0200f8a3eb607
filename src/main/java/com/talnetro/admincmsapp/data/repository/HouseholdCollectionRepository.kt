/*
 * Exposes household garbage-collection records as a paged stream, plus flows for a record's image
 * and the session's user type. Each paging refresh builds a new HouseholdCollectionPager from the
 * search text and filter. The image lookup reads the app id from SessionManager before calling
 * HouseholdCollectionApi, and surrounds the result with Loading(true) and Loading(false).
 */
package com.talnetro.admincmsapp.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.HouseholdCollectionApi
import com.talnetro.admincmsapp.data.entity.response.GarbageCollectionResponse
import com.talnetro.admincmsapp.data.entity.response.GarbageImage
import com.talnetro.admincmsapp.data.pagingSource.HouseholdCollectionPager
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter.GarbageCollectionFilter
import com.talnetro.admincmsapp.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class HouseholdCollectionRepository @Inject constructor(
    private val api: HouseholdCollectionApi,
    private val sessionManager: SessionManager
) {

    fun getHouseHoldCollection(
        isDump: Boolean,
        query: String,
        filter: GarbageCollectionFilter
    ): Flow<PagingData<GarbageCollectionResponse>> {
        // The initial key 1 is the first page requested; the first load asks for 10 items and each
        // later load for 1, with no placeholders.
        return Pager(
            PagingConfig(
                pageSize = 1, enablePlaceholders = false,
                initialLoadSize = 10
            ),
            1
        ) {
            // The query and filter are captured here, so a different filter needs a new call and a
            // new Pager.
            HouseholdCollectionPager(
                isDump = isDump,
                api = api,
                userId = filter.employeeId,
                toDate = filter.toDate,
                fromDate = filter.fromDate,
                zoneId = filter.zoneId,
                areaId = filter.areaId,
                wardId = filter.wardId,
                sessionManager = sessionManager,
                query = query
            )
        }.flow
    }

    suspend fun getGarbageImage(id: Int): Flow<NetworkResult<GarbageImage>> {
        return flow {

            try {
                emit(NetworkResult.Loading(true))

                // Only the current app id is read, so later session changes don't affect this
                // request.
                val appId = sessionManager.appIdFlow.first()
                val response = api.getGarbageImage(garbageId = id, appId = appId)

                if (response.isSuccessful) {
                    // The body may be null and is passed on as it is.
                    emit(NetworkResult.Success(response.body()))
                } else {
                    emit(NetworkResult.Failure(response.message()))
                }

                emit(NetworkResult.Loading(false))

            } catch (e: Throwable) {
                // Any error thrown above, including from reading the session, becomes a generic
                // failure followed by Loading(false).
                emit(NetworkResult.Failure("Network Failure"))
                emit(NetworkResult.Loading(false))
            }

        }.catch {
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Failure("Something went wrong"))
        }
    }

    suspend fun getEmpType(): Flow<String> {
        return flow {
            // Only the first stored user type is emitted, then the flow completes.
            emit(sessionManager.userType.first())
        }
    }
}
