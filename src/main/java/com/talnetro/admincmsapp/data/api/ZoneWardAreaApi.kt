/*
 * Retrofit endpoints for the zone, ward and area lists, all scoped by AppId.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.Area
import com.talnetro.admincmsapp.data.entity.response.Ward
import com.talnetro.admincmsapp.data.entity.response.Zone
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface ZoneWardAreaApi {

    @GET("api/Master/Getzone")
    suspend fun getZone(
        @Header("AppId") appId: String
    ): Response<List<Zone>>

    /**
     * Each narrower list takes its parent's id as a header: wards by zoneId, areas by wardId. A
     * caller therefore needs a zone before it can load wards, and a ward before it can load areas.
     */
    @GET("api/Master/GetWard")
    suspend fun getWard(
        @Header("AppId") appId: String,
        @Header("zoneId") zoneId: Int
    ): Response<List<Ward>>

    @GET("api/Master/GetArea")
    suspend fun getArea(
        @Header("AppId") appId: String,
        @Header("wardId") wardId: Int
    ): Response<List<Area>>
}
