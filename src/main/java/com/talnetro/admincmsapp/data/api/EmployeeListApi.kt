/*
 * Retrofit endpoint that returns the employees for an app and employee type.
 */
package com.talnetro.admincmsapp.data.api

import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface EmployeeListApi {

    /**
     * isActive is a Boolean header, so it goes out as the text true or false.
     */
    @GET("api/attendance/GetEmployeeList")
    suspend fun getEmployeeList(
        @Header("AppId") appId: String,
        @Header("empType") empType: String,
        @Header("isActive") isActive: Boolean
    ): Response<List<EmployeeList>>

}
