/*
 * Wraps one map-indicator request, keyed by app ID and employee type, in a cold flow that emits
 * NetworkResult states for loading, success and failure.
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log
import com.talnetro.admincmsapp.data.api.MapIndicatorsApi
import com.talnetro.admincmsapp.data.entity.response.MapIndicatorDTO
import com.talnetro.admincmsapp.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

private const val TAG = "MapIndicatorRepository"

class MapIndicatorRepository @Inject constructor(
    private val api: MapIndicatorsApi
) {

    suspend fun getMapIndicators(
        appId: String,
        empType: String
    ): Flow<NetworkResult<MapIndicatorDTO>> =
        flow {
            // Loading(true) comes first, but the success and HTTP-error paths emit no
            // Loading(false), so collectors must treat Success or Failure as ending the load.
            emit(NetworkResult.Loading(true))
            try {
                val response = api.getMapIndicators(appId, empType)
                if (response.isSuccessful) {

                    emit(NetworkResult.Success(data = response.body()))


                } else {
                    emit(NetworkResult.Failure(response.message()))
                }
            } catch (e: Throwable) {
                // A thrown request reports the fixed text "Network Failure" and only then clears
                // loading.
                emit(NetworkResult.Failure("Network Failure"))
                emit(NetworkResult.Loading(false))
            }
        }.catch {
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e(TAG, "logUserIn: ${it.message}")
        }

}
