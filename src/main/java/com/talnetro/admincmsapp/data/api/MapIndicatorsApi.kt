/*
 * Retrofit endpoint that fetches the map indicator data for an app and employee type.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.MapIndicatorDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface MapIndicatorsApi {

    @GET("api/Location/HouseOnMapProperty")
    suspend fun getMapIndicators(
        @Header("AppId") appId: String,
        @Header("empType") empType: String
    ): Response<MapIndicatorDTO>
}
