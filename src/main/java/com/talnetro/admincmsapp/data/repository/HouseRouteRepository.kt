/*
 * Wraps two HouseRouteApi calls in cold flows that report progress and outcome as NetworkResult
 * values. Each flow emits Loading(true) first, then Success with the response body or Failure with
 * the HTTP message. A thrown error becomes Failure("Network Failure") followed by Loading(false).
 * The outer catch handles anything escaping the inner try. Nothing runs until a collector
 * subscribes, and each collection issues a fresh request.
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log
import com.talnetro.admincmsapp.data.api.HouseRouteApi
import com.talnetro.admincmsapp.data.entity.response.HouseDetails
import com.talnetro.admincmsapp.data.entity.response.HouseRouteResponse
import com.talnetro.admincmsapp.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Log tag shared by the info and error logs of both methods.
 */
private const val TAG = "HouseRouteRepository"

class HouseRouteRepository @Inject constructor(
    private val houseRouteApi: HouseRouteApi
) {
    /**
     * The API call sits inside the flow builder, so calling this only builds the flow; collecting
     * it performs the request.
     */
    suspend fun getHouseRoute(
        appId: String, daId: Int, empType: String
    ): Flow<NetworkResult<List<HouseRouteResponse>>> {
        return flow {
            emit(NetworkResult.Loading(true))
            try {
                val response = houseRouteApi.getHouseRoute(appId, daId, empType)
                if (response.isSuccessful) {
                    Log.i(TAG, "getDashboardData: ${response.body()}")
                    // The body is passed as is, so a successful response without a body yields
                    // Success carrying null.
                    emit(NetworkResult.Success(response.body()))
                } else {
                    emit(NetworkResult.Failure(response.message()))
                }
            } catch (e: Throwable) {
                emit(NetworkResult.Failure("Network Failure"))
                emit(NetworkResult.Loading(false))
            }
        }.catch {
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e(TAG, "logUserIn: ${it.message}")
        }
    }

    /**
     * Same emission sequence as getHouseRoute, for the single house given by houseId.
     */
    suspend fun getHouseDetails(
        appId: String, houseId: Int
    ): Flow<NetworkResult<HouseDetails>> {
        return flow {
            emit(NetworkResult.Loading(true))
            try {
                val response = houseRouteApi.getHouseDetails(appId, houseId)
                if (response.isSuccessful) {
                    Log.i(TAG, "getDashboardData: ${response.body()}")
                    emit(NetworkResult.Success(response.body()))
                } else {
                    emit(NetworkResult.Failure(response.message()))
                }
            } catch (e: Throwable) {
                emit(NetworkResult.Failure("Network Failure"))
                emit(NetworkResult.Loading(false))
            }
        }.catch {
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e(TAG, "logUserIn: ${it.message}")
        }
    }
}
