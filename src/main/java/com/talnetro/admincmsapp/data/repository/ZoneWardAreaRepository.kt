/*
 * Fetches zone, ward and area lists for the session's app, each wrapped in a cold Flow of
 * NetworkResult states. Callers never pass the app id; it is read from SessionManager each time a
 * flow is collected, so a changed stored id affects later collections. Wards are requested by zone
 * id and areas by ward id, so callers walk the hierarchy one level at a time. All three methods
 * emit loading first, then success or failure.
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.ZoneWardAreaApi
import com.talnetro.admincmsapp.data.entity.response.Area
import com.talnetro.admincmsapp.data.entity.response.Ward
import com.talnetro.admincmsapp.data.entity.response.Zone
import com.talnetro.admincmsapp.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

private const val TAG = "ZoneWardAreaRepository"

class ZoneWardAreaRepository @Inject constructor(
    private val api: ZoneWardAreaApi,
    private val sessionManager: SessionManager
) {

    suspend fun getZone(): Flow<NetworkResult<List<Zone>>> {
        return flow {
            emit(NetworkResult.Loading(true))
            try {
                // first() suspends until appIdFlow emits, then stops collecting it; if that flow
                // completes without emitting, the NoSuchElementException it throws is caught below
                // and reported as "Network Failure".
                val appId = sessionManager.appIdFlow.first()
                val response = api.getZone(appId)
                if (response.isSuccessful) {
                    Log.i("ZoneWardAreaRepository", "getWorkerAttendance: ${response.body()}")
                    emit(NetworkResult.Success(response.body()))
                } else {
                    emit(NetworkResult.Failure(response.message()))
                }
            } catch (e: Throwable) {
                emit(NetworkResult.Failure("Network Failure"))
                emit(NetworkResult.Loading(false))
            }
        }.catch { e ->
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e("ZoneWardAreaRepository", "logUserIn: ${e.message}")
        }
    }

    /**
     * This method is not suspend, unlike the other two; building the flow needs no suspension
     * because all work happens on collection.
     */
    fun getWard(zoneId: Int): Flow<NetworkResult<List<Ward>>> {
        return flow {
            emit(NetworkResult.Loading(true))
            try {
                val appId = sessionManager.appIdFlow.first()
                val response = api.getWard(appId, zoneId)
                if (response.isSuccessful) {
                    Log.i("ZoneWardAreaRepository", "getWorkerAttendance: ${response.body()}")
                    emit(NetworkResult.Success(response.body()))
                } else {
                    emit(NetworkResult.Failure(response.message()))
                }
            } catch (e: Throwable) {
                emit(NetworkResult.Failure("Network Failure"))
                emit(NetworkResult.Loading(false))
            }
        }.catch { e ->
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e("ZoneWardAreaRepository", "logUserIn: ${e.message}")
        }
    }

    suspend fun getArea(wardId: Int): Flow<NetworkResult<List<Area>>> {
        return flow {
            emit(NetworkResult.Loading(true))
            try {
                val appId = sessionManager.appIdFlow.first()
                // The ward id selects whose areas are returned; a non-2xx reply, such as 404,
                // becomes Failure carrying the HTTP status message.
                val response = api.getArea(appId, wardId)
                if (response.isSuccessful) {
                    Log.i("ZoneWardAreaRepository", "getWorkerAttendance: ${response.body()}")
                    emit(NetworkResult.Success(response.body()))
                } else {
                    emit(NetworkResult.Failure(response.message()))
                }
            } catch (e: Throwable) {
                emit(NetworkResult.Failure("Network Failure"))
                emit(NetworkResult.Loading(false))
            }
        }.catch { e ->
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e("ZoneWardAreaRepository", "logUserIn: ${e.message}")
        }
    }
}
