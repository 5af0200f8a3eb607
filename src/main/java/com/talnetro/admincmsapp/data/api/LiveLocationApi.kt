/*
 * Retrofit endpoints for employees' live map positions and for turning a coordinate into an
 * address.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.Address
import com.talnetro.admincmsapp.data.entity.response.LiveLocationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface LiveLocationApi {

    @GET("api/dashboard/EmployeeLocationOnMap")
    suspend fun getEmployeeLiveLocation(
        @Header("AppId") appId: String,
        @Header("empType") empType: String,
        @Query("userId") userId: Int
    ): Response<List<LiveLocationResponse>>

    /**
     * Because the URL is absolute, Retrofit ignores the base URL, so this request goes to the
     * geocode.maps.co reverse-geocoding service and carries no AppId header.
     */
    @GET("https://geocode.maps.co/reverse")
    suspend fun getAddressBasedOnLatLong(
         @Query("lat") latitude : Double,
         @Query("lon") longitude : Double,
    ): Response<Address>
}
