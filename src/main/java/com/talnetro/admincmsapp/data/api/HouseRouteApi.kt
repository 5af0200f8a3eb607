/*
 * Retrofit endpoints for the house route entries of one daId and for the scan details of a single
 * house.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.HouseDetails
import com.talnetro.admincmsapp.data.entity.response.HouseRouteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface HouseRouteApi {

    @GET("api/garbage/HouseRoute")
    suspend fun getHouseRoute(
        @Header("AppId") appId: String, @Header("daId") daId: Int,
        @Header("empType") empType: String,
    ): Response<List<HouseRouteResponse>>

    /**
     * Only AppId and houseId are sent here; empType, which the route call needs, is not.
     */
    @GET("api/garbage/GetHouseScanDetails")
    suspend fun getHouseDetails(
        @Header("AppId") appId: String,
        @Header("houseId") houseId: Int,
    ): Response<HouseDetails>

}
