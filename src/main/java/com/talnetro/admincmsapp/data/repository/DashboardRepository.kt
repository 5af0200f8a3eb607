/*
 * Wraps the two DashboardApi calls in cold Flows of NetworkResult states, so each request runs
 * only when a collector starts collecting. Each flow first emits Loading(true), then Success with
 * the response body when the HTTP status is successful, or Failure with the status message
 * otherwise. A thrown call error becomes Failure("Network Failure") followed by Loading(false).
 * The chained catch only sees exceptions that escape the builder's own try block.
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log

import com.talnetro.admincmsapp.data.api.DashboardApi
import com.talnetro.admincmsapp.data.entity.response.DashboardResponse
import com.talnetro.admincmsapp.data.entity.response.VersionUpdate
import com.talnetro.admincmsapp.utils.NetworkResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

private const val TAG = "DashboardRepository"

class DashboardRepository @Inject constructor(private val dashboardApi: DashboardApi) {

    suspend fun getDashboardData(
        appId : String,
        empType : String
    ): Flow<NetworkResult<DashboardResponse>> = flow<NetworkResult<DashboardResponse>> {

        emit(NetworkResult.Loading(true))
        try {
            // Runs on the collector's coroutine; any exception here is handled by the try below
            // rather than cancelling the flow.
            val response = dashboardApi.getDashboardData(appId, empType)
            when {
                response.isSuccessful -> {
                    Log.i(TAG, "getDashboardData: ${response.body()}")
                    // body() can be null even on success, so collectors of Success must allow a
                    // null payload.
                    emit(NetworkResult.Success(response.body()))
                }
               else -> {
                    // message() is the HTTP reason phrase, which may be empty, not a parsed server
                    // error body.
                    emit(NetworkResult.Failure(response.message()))
                }
            }
        } catch (t: Throwable) {
            // Failure is emitted before Loading(false), so a collector sees the error while
            // loading is still shown.
            emit(NetworkResult.Failure("Network Failure"))
            emit(NetworkResult.Loading(false))
        }
    }.catch { e ->
        emit(NetworkResult.Loading(false))
        emit(NetworkResult.Failure("Something went wrong"))
        Log.e(TAG, "logUserIn: ${e.message}")
    }

    suspend fun getVersionUpdate(
        appId : String,
        version : Double,
    ): Flow<NetworkResult<VersionUpdate>> = flow<NetworkResult<VersionUpdate>> {

        emit(NetworkResult.Loading(true))
        try {
            // The version goes to the API as a Double, so a value like 1.10 arrives as 1.1.
            val response = dashboardApi.getVersionUpdate(appId, version)
            when {
                response.isSuccessful -> {
                    emit(NetworkResult.Success(response.body()))
                }
                else -> {
                    emit(NetworkResult.Failure(response.message()))
                }
            }
        } catch (t: Throwable) {
            emit(NetworkResult.Failure("Network Failure"))
            emit(NetworkResult.Loading(false))
        }
    }.catch { e ->
        emit(NetworkResult.Loading(false))
        emit(NetworkResult.Failure("Something went wrong"))
        Log.e(TAG, "logUserIn: ${e.message}")
    }

}
