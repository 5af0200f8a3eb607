/*
 * Fetches the employee list for the current session as a stream of NetworkResult states.
 * getEmployeeList reads the app id and user type from SessionManager's flows, then calls
 * EmployeeListApi with the isActive filter. It maps the HTTP response to Success with the body, or
 * Failure with the response message.
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.EmployeeListApi
import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

private const val TAG = "EmployeeListRepository"

class EmployeeListRepository @Inject constructor(
    private val api: EmployeeListApi,
    private val sessionManager: SessionManager
) {

    /**
     * Cold flow: each collection repeats the request. Emits Loading(true), then Success or
     * Failure; a failure is followed by Loading(false). The list stays the last value, so a
     * dialog that starts collecting later still gets it.
     */
    fun getEmployeeList(
        isActive: Boolean
    ): Flow<NetworkResult<List<EmployeeList>>> {
        return flow<NetworkResult<List<EmployeeList>>> {
            emit(NetworkResult.Loading(true))
            try {
                // first() takes only the current stored values, so later changes to the session do
                // not re-trigger the request.
                val appId = sessionManager.appIdFlow.first()
                val userType = sessionManager.userType.first()
                val response = api.getEmployeeList(
                    appId,
                    userType,
                    isActive
                )
                if (response.isSuccessful) {
                    Log.i(TAG, "getWorkerAttendance: ${response.body()}")
                    // body() may be null even on success, and that null is passed into Success
                    // unchanged.
                    emit(NetworkResult.Success(response.body()))
                } else emit(NetworkResult.Failure(response.message()))
            } catch (t: Throwable){
                // Any throwable from the session reads or the API call ends here with Failure then
                // Loading(false). A non-successful response ends on its Failure without a
                // Loading(false).
                emit(NetworkResult.Failure("Network Failure"))
                emit(NetworkResult.Loading(false))
            }
        }.catch {
            // Only throws that escape the inner try reach this handler, such as one from the first
            // Loading emit. On this path Loading(false) comes before Failure.
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e(TAG, "logUserIn: ${it.message}" )
        }
    }
}
