/*
 * Retrofit endpoint that returns worker attendance entries for a user over a date range.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.WorkerAttendanceResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface WorkerAttendanceApi {

    /**
     * The date range and userId go as headers here, not as query parameters.
     */
    @GET("api/attendance/GetAttendance")
    suspend fun getWorkerAttendance(
        @Header("AppId") appId: String,
        @Header("empType") empType: String,
        @Header("fromDate") fromDate: String,
        @Header("toDate") toDate: String,
        @Header("userId") userId: Int
    ): Response<List<WorkerAttendanceResponse>>

}
