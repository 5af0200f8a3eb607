/*
 * Carries an app id, user name and password for a token request.
 */
package com.talnetro.admincmsapp.data.entity.request

data class TokenRequest(
    val appId: String,
    val userName: String,
    val password: String
)
