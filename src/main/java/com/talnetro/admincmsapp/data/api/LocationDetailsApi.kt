/*
 * Retrofit endpoints for paged employee location details and for location counts, both over a date
 * range for a user and scoped by the AppId and empType headers. Dates, user and search text go in
 * the query string, and the paging values go as headers.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.LocationCountDTO
import com.talnetro.admincmsapp.data.entity.response.LocationDetailsDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface LocationDetailsApi {
    /**
     * searchQuery defaults to an empty string. Retrofit skips only null query values, so an empty
     * value is still sent as searchData= with nothing after it.
     */
    @GET("api/Location/LocationDetailsEmpList")
    suspend fun getEmployeeLocationDetails(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("userId") userId: Int,
        @Header("AppId") appId: String,
        @Header("empType") empType: String,
        @Header("fetchNext") fetchNext: Int,
        @Header("offSet") offSet: Int,
        @Query("searchData") searchQuery: String = ""
    ): Response<LocationDetailsDTO>

    /**
     * It takes the same inputs as the details call, but searchData has no default and must be
     * given, and the result is a LocationCountDTO.
     */
    @GET("api/Location/LocationCount")
    suspend fun getEmployeeLocationCount(
        @Query("searchData") searchQuery: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("userId") userId: Int,
        @Header("AppId") appId: String,
        @Header("empType") empType: String,
        @Header("fetchNext") fetchNext: Int,
        @Header("offSet") offSet: Int
    ): Response<LocationCountDTO>

}
