/*
 * Retrofit endpoint that posts a TokenRequest as the request body and returns a Response wrapping
 * a String.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.request.TokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenApi {

    @POST("api/Account/getToken")
    suspend fun generateToken(
        @Body tokenRequest: TokenRequest
    ): Response<String>

}
