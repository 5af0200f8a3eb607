/*
 * Retrofit endpoints for the dashboard summary and the app version check, both scoped by the AppId
 * header.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.DashboardResponse
import com.talnetro.admincmsapp.data.entity.response.VersionUpdate
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface DashboardApi {

    @GET("api/dashboard/GetDashboard")
    suspend fun getDashboardData(
        @Header("AppId") appId: String,
        @Header("empType") empType: String
    ): Response<DashboardResponse>

    /**
     * Retrofit turns the Double header into text with toString, so version 2 is sent as 2.0 and
     * 1.5 as 1.5.
     */
    @GET("api/Account/VersionUpdate")
    suspend fun getVersionUpdate(
        @Header("AppId") appId: String,
        @Header("version") version: Double,
    ): Response<VersionUpdate>
}
