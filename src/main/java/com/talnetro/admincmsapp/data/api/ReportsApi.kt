/*
 * Retrofit endpoint that fetches DbCredentials for an app, chosen only by the AppId header.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.DbCredentials
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface ReportsApi {

    @GET("api/Master/GetDBCredentials")
    suspend fun getDbCredentials(
        @Header("AppId") appId: String
    ): Response<DbCredentials>

}
