/*
 * Retrofit endpoint that fetches paged employee idle-time records for a user over a date range,
 * filtered by search text.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTimeDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface EmployeeIdleTimeApi {
    /**
     * Unlike the dump-yard call, userId and the date range go in the query string here, and only
     * AppId, empType and the two paging values are headers.
     */
    @GET("api/Summary/EmployeIdleTime")
    suspend fun getEmployeeIdleTime(
        @Query("searchData") searchQuery: String,
        @Query("userId") userId: Int,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Header("AppId") appId: String,
        @Header("empType") empType: String,
        @Header("fetchNext") fetchNext: Int,
        @Header("offSet") offSet: Int
    ): Response<EmployeeIdleTimeDTO>
}
