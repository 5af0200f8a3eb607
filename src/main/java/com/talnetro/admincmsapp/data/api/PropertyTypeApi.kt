/*
 * Retrofit endpoint that fetches the property types as ItemType entries, scoped only by AppId.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.ItemType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface PropertyTypeApi {

    @GET("api/Master/GetPropertyTypeList")
    suspend fun getPropertyTypeList(
        @Header("AppId") appId: String
    ): Response<List<ItemType>>

}
