/*
 * Wraps two live-location API calls in cold flows that report progress and outcome as
 * NetworkResult values. Each collection runs the request once and emits Loading(true), then one
 * Success or Failure, then Loading(false). A collector can therefore toggle a spinner and show the
 * data from a single stream.
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log
import com.talnetro.admincmsapp.data.api.LiveLocationApi
import com.talnetro.admincmsapp.data.entity.response.Address
import com.talnetro.admincmsapp.data.entity.response.LiveLocationResponse
import com.talnetro.admincmsapp.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

private const val TAG = "LiveLocationRepository"

class LiveLocationRepository @Inject constructor(
    private val locationApi: LiveLocationApi
) {
    /**
     * A reply with a successful status is emitted as Success even when its body is null. Any other
     * status becomes a Failure carrying the HTTP status message.
     */
    suspend fun getEmployeeLiveLocation(appId:String,empType:String,userId:Int): Flow<NetworkResult<List<LiveLocationResponse>>> =
        flow {
            emit(NetworkResult.Loading(true))
            // Any throwable from the call, such as a timeout or a missing connection, becomes a
            // Failure here, so the flow still ends with Loading(false).
            try {
                val response = locationApi.getEmployeeLiveLocation(appId,empType,userId)
                if (response.isSuccessful) {
                    Log.i(TAG, "getDashboardData: ${response.body()}")
                    emit(NetworkResult.Success(response.body()))
                } else {
                    emit(NetworkResult.Failure(response.message()))
                }
            } catch (e: Throwable) { // no network handled
                emit(NetworkResult.Failure("Network Failure"))
            }
            emit(NetworkResult.Loading(false))
        }.catch { e -> // for handling exception
            emit(NetworkResult.Loading(false))
            // Only throwables that escape the inner try reach this catch. It emits Loading(false)
            // before the Failure, the reverse of the order on the path above.
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e(TAG, "logUserIn: ${e.message}")
        }

    /**
     * Follows the same Loading, result, Loading sequence, but resolves a latitude and longitude
     * pair into a single Address.
     */
    suspend fun getAddressBasedOnLatLong(latitude:Double, longitude:Double): Flow<NetworkResult<Address>> =
        flow {
            emit(NetworkResult.Loading(true))
            try {
                val response = locationApi.getAddressBasedOnLatLong(latitude,longitude)
                if (response.isSuccessful) {
                    Log.i(TAG, "getDashboardData: ${response.body()}")
                    emit(NetworkResult.Success(response.body()))
                } else {
                    emit(NetworkResult.Failure(response.message()))
                }
            } catch (e: Throwable) { // no network handled
                emit(NetworkResult.Failure("Network Failure"))
            }
            emit(NetworkResult.Loading(false))
        }.catch { e -> // for handling exception
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e(TAG, "logUserIn: ${e.message}")
        }
}
