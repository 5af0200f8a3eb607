/*
 * Retrofit endpoint that fetches the garbage types as ItemType entries, scoped only by AppId.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.ItemType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface GarbageTypeApi {

    @GET("api/Master/GetGarbageType")
    suspend fun getGarbageTypeList(
        @Header("AppId") appId: String
    ): Response<List<ItemType>>

}
