/*
 * Wraps one EmployeeRouteApi request, for an app id and daId chosen by the caller, in a cold flow
 * of NetworkResult states. Collectors get Loading(true), then Success with the body or Failure,
 * then Loading(false).
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log
import com.talnetro.admincmsapp.data.api.EmployeeRouteApi
import com.talnetro.admincmsapp.data.entity.response.EmployeeRouteResponse
import com.talnetro.admincmsapp.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

private const val TAG = "EmployeeRouteRepository"

class EmployeeRouteRepository @Inject constructor(
    private val employeeRouteApi: EmployeeRouteApi
) {
    /**
     * Building the flow does not call the API. The request runs only when the returned flow is
     * collected, and each collection repeats it.
     */
    suspend fun getEmployeeRoute(
        appId: String,
        daId: Int,
    ): Flow<NetworkResult<List<EmployeeRouteResponse>>> {
        return flow<NetworkResult<List<EmployeeRouteResponse>>> {
            emit(NetworkResult.Loading(true))
            try {
                val response = employeeRouteApi.getEmployeeRoute(appId, daId)
                if (response.isSuccessful) {
                    Log.i(TAG, "getDashboardData: ${response.body()}")
                    emit(NetworkResult.Success(response.body()))
                } else emit(NetworkResult.Failure(response.message()))
            } catch (t: Throwable){
                emit(NetworkResult.Failure("Network Failure"))
            }
            // Emitted after either branch of the try, so collectors can clear a loading indicator
            // last.
            emit(NetworkResult.Loading(false))
        }.catch {
            // Only throws that escape the inner try land here. Loading(false) then comes before
            // Failure.
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Failure("Something went wrong"))
            Log.e(TAG, "logUserIn: ${it.message}" )
        }
    }


}
