/*
 * Holds the login id and password sent in an admin login request.
 */
package com.talnetro.admincmsapp.data.entity.request

data class LoginRequest(
    val adminLoginId: String,
    val adminPassword: String
)
