/*
 * Reads the stored login flag once and turns it into a navigation event, held in a state flow that
 * the start screen collects.
 */
package com.talnetro.admincmsapp.presentation.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.admincmsapp.data.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class StartViewModel @Inject constructor(
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Null means no decision yet; as a StateFlow it keeps the last event, so a collector that
     * starts late still receives it.
     */
    val startEventFlow: MutableStateFlow<StartEvent?> = MutableStateFlow(null)

    sealed class StartEvent {
        object NavigateToLoginFrag : StartEvent()
        object NavigateToDashboardFrag : StartEvent()
    }

    fun whereTo(): Job = viewModelScope.launch {
        // first() takes only the current value and then stops, so later login changes emit nothing
        // new.
        val isLoggedIn: Boolean = sessionManager.isUserLogin.first()
        if (isLoggedIn) {
            startEventFlow.emit(StartEvent.NavigateToDashboardFrag)
        } else {
            startEventFlow.emit(StartEvent.NavigateToLoginFrag)
        }
    }

}
