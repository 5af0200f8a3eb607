/*
 * Sends a login request and reports progress as a cold flow of NetworkResult values:
 * Loading(true), then one failure or success message, then Loading(false). Session data is stored
 * through SessionManager only when the response is successful, has a body and carries status
 * "success".
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log
import com.talnetro.admincmsapp.data.CenterLatLng
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.LoginApi
import com.talnetro.admincmsapp.data.entity.request.LoginRequest
import com.talnetro.admincmsapp.data.entity.request.LoginResponse
import com.talnetro.admincmsapp.data.entity.request.TokenRequest
import com.talnetro.admincmsapp.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

private const val TAG = "LoginRepository"

class LoginRepository @Inject constructor(
    private val loginApi: LoginApi,
    private val sessionManager: SessionManager,
) {

    suspend fun logUserIn(loginRequest: LoginRequest) = flow {
        try {
            emit(NetworkResult.Loading(true))
            val response = loginApi.logUserIn(loginRequest)
            val loginResponse = response.body()
            when {
                // Checks run in order. An HTTP error or an empty body reports the HTTP message,
                // while another status reports the server's own message.
                !response.isSuccessful -> emit(NetworkResult.Failure(response.message()))
                (loginResponse == null) -> emit(NetworkResult.Failure(response.message()))
                (loginResponse.status != "success") -> emit(NetworkResult.Failure(loginResponse.message))
                else -> {
                    // Session data is saved before the success result is emitted, so collectors
                    // reacting to success can already read it.
                    saveUserCredentials(loginResponse)
                    emit(NetworkResult.SuccessMessage(loginResponse.message))
                }
            }
            emit(NetworkResult.Loading(false))
        } catch (throwable: Throwable) {
            // Any exception from the request or from saving lands here and is reported as "Network
            // Failure".
            emit(NetworkResult.Failure("Network Failure"))
            emit(NetworkResult.Loading(false))
        }
    }.catch {
        // Only exceptions escaping the try block reach this handler, and here Loading(false) comes
        // before the failure.
        emit(NetworkResult.Loading(false))
        emit(NetworkResult.Failure("Something went wrong"))
        Log.e(TAG, "logUserIn: ${it.message}")
    }

    /**
     * Latitude and longitude are converted to Double before being saved as the center point.
     */
    private suspend fun saveUserCredentials(loginResponse: LoginResponse) {
        sessionManager.saveTokenRequest(
            TokenRequest(loginResponse.appId, loginResponse.adminLoginId, loginResponse.adminPassword)
        )
        val centerLatLng = CenterLatLng(
            loginResponse.latitude.toDouble(),
            loginResponse.longitude.toDouble()
        )
        sessionManager.saveCenterLatLng(centerLatLng)
        sessionManager.saveIsUserLogin(true)
        sessionManager.saveUserType(loginResponse.empType)
        sessionManager.saveAppName(loginResponse.appName)
    }

}
