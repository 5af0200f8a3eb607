/*
 * Builds a cold Flow that fetches house-on-map data for the given filter. It emits Loading(true),
 * reads the app id and user type from SessionManager, and calls the API with those values and the
 * filter's fields. It then emits Success with the body or Failure with the HTTP message.
 */
package com.talnetro.admincmsapp.data.repository

import android.util.Log
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.HouseOnMapApi
import com.talnetro.admincmsapp.data.entity.response.HouseOnMapDTO
import com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog.HouseOnMapFilter
import com.talnetro.admincmsapp.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

private const val TAG = "HouseOnMapRepository"

class HouseOnMapRepository @Inject constructor(
    private val api : HouseOnMapApi,
    private val sessionManager: SessionManager,
) {
    suspend fun getHouseOnMap(
        filter : HouseOnMapFilter
    ) : Flow<NetworkResult<HouseOnMapDTO>> =   flow<NetworkResult<HouseOnMapDTO>> {

        emit(NetworkResult.Loading(true))

        try {

            // first() suspends until each session flow emits, then takes that one value; appId
            // must parse as an Int, or toInt throws into the catch below.
            val appId = sessionManager.appIdFlow.first()
            val userType = sessionManager.userType.first()

            val response = api.getHouseOnMap(
                appId = appId.toInt(),
                empType = userType,
                searchString = filter.searchQuery,
                date = filter.date,
                userId = filter.employeeId,
                areaId = filter.areaId,
                wardId = filter.wardId,
                garbageType = filter.garbageTypeId,
                propertyId = filter.propertyId,
                filterType = filter.filterType
            )
            if (response.isSuccessful) {
                Log.i(TAG, "getDashboardData: ${response.body()}")
                // A successful response may still carry a null body, so Success may carry null.
                emit(NetworkResult.Success(response.body()))
            } else{
                emit( NetworkResult.Failure(response.message()))
            }

        } catch (e: Throwable) {
            // A null exception message becomes the text "null" here.
            emit(NetworkResult.Failure( e.message.toString()))
            emit(NetworkResult.Loading(false))
        }
    }.catch {
        emit(NetworkResult.Loading(false))
        emit(NetworkResult.Failure( "Something went wrong"))
        Log.e(TAG, "logUserIn: ${it.message}" )
    }
}
