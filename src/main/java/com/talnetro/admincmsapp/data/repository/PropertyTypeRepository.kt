/*
 * Fetches the property type list for the app ID held by the session manager, as a cold flow of
 * NetworkResult states that runs only when collected.
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.PropertyTypeApi
import com.talnetro.admincmsapp.data.entity.response.ItemType
import com.talnetro.admincmsapp.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

private const val TAG = "PropertyTypeRepository"

class PropertyTypeRepository @Inject constructor(
    private val api: PropertyTypeApi,
    private val sessionManager: SessionManager
) {

    suspend fun getPropertyType(): Flow<NetworkResult<List<ItemType>>> =
        flow {
            emit(NetworkResult.Loading(true))
            try {
                // Only the first app ID emitted is used; because this is inside the try, a session
                // flow that completes empty makes first() throw and ends in "Network Failure".
                val appId = sessionManager.appIdFlow.first()
                val response = api.getPropertyTypeList(appId)

                if (response.isSuccessful) {
                    Log.i(TAG, "getWorkerAttendance: ${response.body()}")
                    // If body() is null on a successful response, Success still carries that null.
                    emit(NetworkResult.Success(data = response.body()))

                } else {
                    emit(NetworkResult.Failure(response.message()))
                }
            } catch (e: Throwable) {
                emit(NetworkResult.Failure("Network Failure"))
                emit(NetworkResult.Loading(false))
            }
        }.catch {
            // Unlike the inner catch, this handler clears loading before it reports the failure.
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e(TAG, "logUserIn: ${it.message}")
        }

}
