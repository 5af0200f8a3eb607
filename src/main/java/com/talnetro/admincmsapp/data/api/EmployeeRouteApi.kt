/*
 * Retrofit endpoint that returns the route entries for one employee, chosen by the daId header
 * together with AppId.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.EmployeeRouteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface EmployeeRouteApi {

    @GET("api/garbage/EmployeeRoute")
    suspend fun getEmployeeRoute(
        @Header("AppId") appId: String,
        @Header("daId") daId: Int
    ): Response<List<EmployeeRouteResponse>>

}
