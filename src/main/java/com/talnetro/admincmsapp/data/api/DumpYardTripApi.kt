/*
 * Retrofit endpoint that pages through dump-yard collection records. Only the search text goes in
 * the query string; the user, date range, zone, area, ward and paging values all travel as HTTP
 * headers.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.HouseholdCollectionDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface DumpYardTripApi {

    /**
     * The response type is HouseholdCollectionDTO, the same one the household collection call
     * returns, so both can share parsing and display code.
     */
    @GET("api/garbage/DumpyardCollection")
    suspend fun getDumpYardCollection(
        @Query("searchData") searchQuery: String,
        @Header("AppId") appId: String,
        @Header("empType") empType: String,
        @Header("userId") userId: Int,
        @Header("fromDate") fromDate: String,
        @Header("toDate") toDate: String,
        @Header("zoneId") zoneId: Int,
        @Header("areaId") areaId: Int,
        @Header("wardId") wardId: Int,
        @Header("fetchNext") fetchNext: Int,
        @Header("offSet") offSet: Int,
    ): Response<HouseholdCollectionDTO>

}
