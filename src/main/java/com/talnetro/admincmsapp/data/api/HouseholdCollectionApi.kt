/*
 * Retrofit endpoints for paged household garbage collection records and for the scan image of a
 * single collection entry. The list call filters by user, date range, zone, area and ward, and the
 * image call takes the id of one entry.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.GarbageImage
import com.talnetro.admincmsapp.data.entity.response.HouseholdCollectionDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface HouseholdCollectionApi {

    /**
     * It takes the same headers as the dump-yard call plus an isDump Boolean header, sent as true
     * or false. Only searchData goes in the query string.
     */
    @GET("api/garbage/GarbageCollection")
    suspend fun getHouseholdCollection(
        @Query("searchData") searchQuery: String,
        @Header("isDump") isDump: Boolean,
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

    /**
     * The Kotlin parameter garbageId is sent under the header name "id".
     */
    @GET("api/garbage/GetScanImage")
    suspend fun getGarbageImage(
        @Header("AppId") appId: String,
        @Header("id") garbageId: Int
    ): Response<GarbageImage>
}
