/*
 * Retrofit endpoint that posts a LoginRequest as the request body and returns a LoginResponse.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.request.LoginRequest
import com.talnetro.admincmsapp.data.entity.request.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    @POST("api/Account/AdminLogin")
    suspend fun logUserIn(
        @Body loginRequest: LoginRequest
    ): Response<LoginResponse>

}
