/*
 * Retrofit endpoint that fetches a paged employee work summary for a user over a date range,
 * filtered by search text.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.EmployeeWorkSummeryDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface EmployeeWorkSummeryApi {
    /**
     * The parameters match the idle-time call and are split the same way between query string and
     * headers; only the path and the response type differ.
     */
    @GET("api/Summary/EmployeWorkSummary")
    suspend fun getEmployeeWorkSummery(
        @Query("searchData") searchQuery: String,
        @Query("userId") userId: Int,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Header("AppId") appId: String,
        @Header("empType") empType: String,
        @Header("fetchNext") fetchNext: Int,
        @Header("offSet") offSet: Int
    ): Response<EmployeeWorkSummeryDto>
}
