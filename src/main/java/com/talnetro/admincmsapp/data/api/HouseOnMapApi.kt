/*
 * Retrofit endpoint that lists house locations for the map, filtered by date, user, area, ward,
 * garbage type, property and filter type.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.HouseOnMapDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface HouseOnMapApi {

    /**
     * AppId is an Int here, while the other endpoints take a String, so callers must pass a
     * numeric id; Retrofit still sends it as text.
     */
    @GET("api/Location/HouseLocationList")
    suspend fun getHouseOnMap(
        @Header("AppId") appId: Int,
        @Header("empType") empType: String,
        @Query("searchString") searchString: String,
        @Query("date") date: String,
        @Query("userId") userId: Int,
        @Query("areaId") areaId: Int,
        @Query("wardId") wardId: Int,
        @Query("garbageType") garbageType: Int,
        @Query("propertyId") propertyId: Int,
        @Query("filterType") filterType: Int
    ): Response<HouseOnMapDTO>

}
