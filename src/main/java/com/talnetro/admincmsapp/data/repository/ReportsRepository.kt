/*
 * Fetches database credentials for an app id through the reports API and exposes the outcome as a
 * cold Flow of NetworkResult states. Nothing runs until the flow is collected, and each collection
 * repeats the request, emitting a loading state first and then a success or a failure.
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log
import com.talnetro.admincmsapp.data.api.ReportsApi
import com.talnetro.admincmsapp.data.entity.response.DbCredentials
import com.talnetro.admincmsapp.utils.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

private const val TAG = "ReportsRepository"

class ReportsRepository @Inject constructor (
    private val reportsApi: ReportsApi
) {

    suspend fun getDbCredentials(appId : String) : Flow<NetworkResult<DbCredentials>>{
        return flow {
            emit(NetworkResult.Loading(isLoading = true))
            try {
                val response = reportsApi.getDbCredentials(appId)
                // Retrofit treats 2xx status codes as successful; for any other status, such as
                // 500, the HTTP status message becomes the failure text.
                if(response.isSuccessful) {
                    emit(NetworkResult.Success(response.body()))
                } else {
                    emit(NetworkResult.Failure( response.message()))
                }
            } catch (t: Throwable) {
                emit(NetworkResult.Failure("Network Failure"))
                emit(NetworkResult.Loading(isLoading = false))
            }
        }.catch {
            emit(NetworkResult.Loading(isLoading = false))
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e(TAG, "getDbCredentials: ${it.message}",)
        }
    }

}
