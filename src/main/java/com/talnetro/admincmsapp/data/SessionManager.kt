/*
 * Keeps login session values (credentials, bearer token, login flag, admin type, map center, app
 * name) in one Preferences DataStore and exposes each as a Flow that substitutes a default when
 * its key is absent. Each save function is a suspend call doing one atomic edit. Every read flow
 * maps the same snapshot stream, so any edit becomes visible to collectors. No call order is
 * required: collecting before any save yields the defaults.
 */
package com.talnetro.admincmsapp.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.talnetro.admincmsapp.data.entity.request.TokenRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One preferences file per process; SessionManager reads and writes the session through it.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "session")

class SessionManager @Inject constructor(@ApplicationContext context: Context) {

    companion object {
        /**
         * These strings are the on-disk key names; renaming one leaves values saved under the old
         * name unread.
         */
        private val APP_ID = stringPreferencesKey("app_id")
        private val USER_NAME = stringPreferencesKey("user_name")
        private val USER_PASSWORD = stringPreferencesKey("user_password")
        private val BEARER_TOKEN = stringPreferencesKey("bearer_token")
        private val IS_USER_LOGIN = booleanPreferencesKey("is_user_login")
        private val USER_ADMIN_TYPE = stringPreferencesKey("user_admin_type")
        private val CENTER_LAT = doublePreferencesKey("center_latitude")
        private val CENTER_LONG = doublePreferencesKey("center_longitude")
        private val APP_NAME = stringPreferencesKey("application_name")
    }

    private val sessionDataStore: DataStore<Preferences> = context.dataStore


    // Yields "" until saveBearerToken runs, so callers must treat an empty string as no token.
    val bearerTokenFlow: Flow<String> = sessionDataStore.data
            .map { preferences ->
                preferences[BEARER_TOKEN] ?: ""
            }

    val tokenRequestFlow = sessionDataStore.data
            .map {
                // Each field falls back to "" on its own, so a request can mix saved and empty
                // values if only some keys exist.
                TokenRequest(
                        appId = it[APP_ID] ?: "",
                        userName = it[USER_NAME] ?: "",
                        password = it[USER_PASSWORD] ?: ""
                )
            }

    val appIdFlow = sessionDataStore.data
            .map {
                it[APP_ID] ?: ""
            }

    val isUserLogin = sessionDataStore.data
            .map {
                // False until saveIsUserLogin writes a value.
                it[IS_USER_LOGIN] ?: false
            }

    val userType = sessionDataStore.data
            .map {
                // "W" is returned whenever no type has been stored.
                it[USER_ADMIN_TYPE] ?: "W"
            }

    suspend fun saveBearerToken(token: String) {
        sessionDataStore.edit { preference ->
            preference[BEARER_TOKEN] = token
        }
    }

    suspend fun saveTokenRequest(tokenRequest: TokenRequest) {
        // The three credential keys change in one edit, so tokenRequestFlow never emits old and
        // new values mixed.
        sessionDataStore.edit { preference ->
            preference[APP_ID] = tokenRequest.appId
            preference[USER_NAME] = tokenRequest.userName
            preference[USER_PASSWORD] = tokenRequest.password
        }
    }

    suspend fun saveIsUserLogin(isUserLogin: Boolean) {
        sessionDataStore.edit { preference ->
            preference[IS_USER_LOGIN] = isUserLogin
        }
    }

    suspend fun saveUserType(userType: String) {
        sessionDataStore.edit { preference ->
            preference[USER_ADMIN_TYPE] = userType
        }
    }

    val centerLatLng = sessionDataStore.data
            .map {
                // Each coordinate falls back independently to the fixed numbers below when
                // unsaved.
                CenterLatLng(
                        centerLat = it[CENTER_LAT] ?: 21.1458,
                        centerLng = it[CENTER_LONG] ?: 79.0882
                )
            }

    suspend fun saveCenterLatLng(centerLatLng: CenterLatLng) {
        // Both coordinates are written together, so centerLatLng never pairs a new latitude with
        // an old longitude.
        sessionDataStore.edit { preference ->
            preference[CENTER_LAT] = centerLatLng.centerLat
            preference[CENTER_LONG] = centerLatLng.centerLng
        }
    }

    val appName = sessionDataStore.data
            .map {
                // Empty string until saveAppName has stored a name.
                it[APP_NAME] ?: ""
            }

    suspend fun saveAppName(appName: String) {
        sessionDataStore.edit { preference ->
            preference[APP_NAME] = appName
        }
    }

}
