/*
 * Drives the dashboard screen by loading dashboard data from the repository and telling the UI
 * when an app update is available. Three coroutines start in init: one re-fetches data whenever
 * the session's user type changes, one re-fetches on each refresh signal, and one checks for an
 * update once. Results go into dashboardData, and update prompts go out through
 * dashboardEventFlow.
 */
package com.talnetro.admincmsapp.presentation.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.entity.response.DashboardResponse
import com.talnetro.admincmsapp.data.repository.DashboardRepository
import com.talnetro.admincmsapp.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    private val sessionManager: SessionManager,
) : ViewModel() {
    /**
     * Any value set here, true or false, triggers a re-fetch; the Boolean itself is never read.
     */
    val isRefresh = MutableLiveData<Boolean>()
    /**
     * Both fetch coroutines emit into this, so the UI sees whichever result arrived last.
     */
    val dashboardData: MutableStateFlow<NetworkResult<DashboardResponse>> =
        MutableStateFlow(NetworkResult.Loading(false))
    /**
     * Holds "W" until the session emits its first user type.
     */
    val userTypeFlow: MutableStateFlow<String> = MutableStateFlow("W")

    /**
     * A default Channel has no buffer, so send suspends until a collector of dashboardEventFlow
     * takes the event; receiveAsFlow gives each event to only one collector.
     */
    private val dashboardEventChannel = Channel<DashboardEvent>()
    val dashboardEventFlow = dashboardEventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            sessionManager.userType.collect { type ->
                val appId = sessionManager.appIdFlow.first()
                userTypeFlow.emit(type)
                dashboardRepository.getDashboardData(appId, type).collect {
                    dashboardData.emit(it)
                }
            }
        }

        viewModelScope.launch {
            isRefresh.asFlow().collect {
                val appId = sessionManager.appIdFlow.first()
                // Reads the current type at refresh time instead of reusing the one stored in
                // userTypeFlow.
                val type = sessionManager.userType.first()
                dashboardRepository.getDashboardData(appId, type).collect {
                    dashboardData.emit(it)
                }
            }
        }

        viewModelScope.launch {
            val appId = sessionManager.appIdFlow.first()
            dashboardRepository.getVersionUpdate(appId, "4.0".toDouble())
                .collect { result ->
                    when (result) {
                        is NetworkResult.Failure -> {}
                        is NetworkResult.Loading -> {}
                        is NetworkResult.Success -> {
                            if (result.data?.isUpdateAvailable == true) {
                                val forceUpdate = result.data.isForceUpdate
                                // A null force flag means no dialog is sent, even when an update
                                // is available.
                                if (forceUpdate != null) {
                                    // The dialog is only shown when both the download URL and the version are known
                                    val event = result.data.downloadUrl?.let { url ->
                                        result.data.version?.let { version ->
                                            DashboardEvent.ShowUpdateDialog(forceUpdate, url, version)
                                        }
                                    }
                                    event?.let { dashboardEventChannel.send(it) }
                                }
                            }
                        }
                        is NetworkResult.SuccessMessage -> {}
                    }
                }
        }
    }

    sealed class DashboardEvent {
        data class ShowUpdateDialog(val isForceUpdate: Boolean, val downloadUrl: String, val versionCode: Double) : DashboardEvent()
    }
}
