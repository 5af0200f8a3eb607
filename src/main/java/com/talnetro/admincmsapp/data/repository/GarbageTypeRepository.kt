/*
 * Loads the garbage item types for the current app id as a flow of NetworkResult states. A normal
 * collection emits Loading(true), then one Success or Failure, then Loading(false), so a collector
 * can show progress around a single outcome.
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log

import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.GarbageTypeApi
import com.talnetro.admincmsapp.data.entity.response.ItemType
import com.talnetro.admincmsapp.utils.NetworkResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import retrofit2.Response

private const val TAG = "GarbageTypeRepository"

class GarbageTypeRepository @Inject constructor(
    private val api: GarbageTypeApi,
    private val sessionManager: SessionManager
) {
    suspend fun getGarbageTypeList(): Flow<NetworkResult<List<ItemType>>> =
        flow<NetworkResult<List<ItemType>>> {
            emit(NetworkResult.Loading(true))

            try {
                // Reads the app id from the session when the flow is collected, suspending until
                // the session flow emits a value.
                val appId = sessionManager.appIdFlow.first()
                val response: Response<List<ItemType>> = api.getGarbageTypeList(appId)
                if (response.isSuccessful) {
                    Log.i(TAG, "getWorkerAttendance: ${response.body()}")
                    emit(NetworkResult.Success(response.body()))
                } else {
                    // A non-success HTTP status reports the response message, not the body.
                    emit(NetworkResult.Failure(response.message()))
                }
            } catch (e: Throwable) {
                // The exception is discarded here, so execution still reaches the Loading(false)
                // below.
                emit(NetworkResult.Failure("Network Failure"))
            }
            emit(NetworkResult.Loading(false))

        }.catch {
            // This path emits Loading(false) before the failure, the reverse of the order inside
            // the try block.
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e(TAG, "logUserIn: ${it.message}")
        }
}
