/*
 * When OkHttp gets a 401, this authenticator reads the stored TokenRequest, asks TokenApi for a
 * new token, saves it through SessionManager, and returns a copy of the refused request that
 * carries the new bearer token. Returning null tells OkHttp to stop and hand the 401 to the
 * caller.
 */
package com.talnetro.admincmsapp.di

import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.TokenApi
import com.talnetro.admincmsapp.data.entity.request.TokenRequest
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AppAuthenticator @Inject constructor(
    private val sessionManager: SessionManager,
    private val tokenApi: TokenApi
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {

        // A request that was already retried with a refreshed token and still got 401 is given
        // up, so a refused token does not refresh again and again.
        if (response.priorResponse != null) return@runBlocking null
        // runBlocking keeps OkHttp's worker thread waiting until the token call finishes.
        val tokenResponse = refreshToken()
        // A failed call has no body, so a server error also ends in null and the 401 stands.
        return@runBlocking if (tokenResponse.body() == null) {
            null
        } else {
            sessionManager.saveBearerToken(tokenResponse.body()!!)
            // header() replaces any Authorization value already on the request rather than adding
            // a second one.
            response.request.newBuilder()
                .header("Authorization", "Bearer ${tokenResponse.body()}")
                .build()
        }
    }

    private suspend fun refreshToken(): retrofit2.Response<String> {
        val tokenRequest: TokenRequest = sessionManager.tokenRequestFlow.first()
        return tokenApi.generateToken(tokenRequest)
    }
}
