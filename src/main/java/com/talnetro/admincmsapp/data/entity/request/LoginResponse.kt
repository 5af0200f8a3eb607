/*
 * Models the login reply; under Gson, longitude is read from the JSON key spelled logitude, and
 * both coordinates stay strings.
 */
package com.talnetro.admincmsapp.data.entity.request

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    val empType: String,
    val adminLoginId:String,
    val adminPassword:String,
    val status: String,
    val message: String,
    val appId: String,
    val appName: String,
    val latitude: String,
    @SerializedName("logitude")
    val longitude: String
)
