/*
 * Loads worker attendance records for an app, employee type, date range and user id through the
 * attendance API, exposed as a cold Flow of NetworkResult states. Collecting the flow performs the
 * request: collectors see Loading(true) first, then Success with the response body or Failure with
 * a message.
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log
import com.talnetro.admincmsapp.data.api.WorkerAttendanceApi
import com.talnetro.admincmsapp.data.entity.response.WorkerAttendanceResponse
import com.talnetro.admincmsapp.utils.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

private const val TAG = "WorkerAttendanceReposit"
class WorkerAttendanceRepository @Inject constructor(private val api : WorkerAttendanceApi) {

     suspend fun getWorkerAttendance(
         appId : String,
         empType : String,
         fromDate : String,
         toDate : String,
         userId : Int
     ) : Flow<NetworkResult<List<WorkerAttendanceResponse>>>{
        return flow {
            emit(NetworkResult.Loading(isLoading = true))
            try {
                // All arguments are forwarded unchanged and unparsed, so the date strings and
                // empType value reach the API exactly as the caller built them.
                val response = api.getWorkerAttendance(appId,empType,fromDate,toDate,userId)
                if(response.isSuccessful) {
                    Log.i(TAG, "getWorkerAttendance: ${response.body()}", )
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
            Log.e(TAG, "logUserIn: ${it.message}",)
        }
     }


}
