/*
 * Turns a login button press into UI events. Blank fields produce a warning event. Otherwise the
 * trimmed credentials go to the repository, and each network result it emits is relayed as a
 * progress, success or error event. All events pass through one channel that the screen reads via
 * loginEventsFlow, so the screen must collect that flow for any send to finish.
 */
package com.talnetro.admincmsapp.presentation.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talnetro.admincmsapp.data.entity.request.LoginRequest
import com.talnetro.admincmsapp.data.repository.LoginRepository
import com.talnetro.admincmsapp.utils.CommonEvents
import com.talnetro.admincmsapp.utils.CommonEvents.HideProgressBar
import com.talnetro.admincmsapp.utils.CommonEvents.ShowErrorMessage
import com.talnetro.admincmsapp.utils.CommonEvents.ShowProgressBar
import com.talnetro.admincmsapp.utils.CommonEvents.ShowSuccessMessage
import com.talnetro.admincmsapp.utils.CommonEvents.ShowWarningMessage
import com.talnetro.admincmsapp.utils.NetworkResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(private val loginRepository: LoginRepository) :
        ViewModel() {

    /**
     * A default Channel has no buffer, so each send suspends until a collector takes the event.
     */
    private val loginEventChannel = Channel<CommonEvents>()
    /**
     * receiveAsFlow hands each event to only one collector, so two collectors would split the
     * events between them.
     */
    val loginEventsFlow = loginEventChannel.receiveAsFlow()

    /**
     * The returned Job lets the caller cancel or await this login attempt.
     */
    fun loginBtnClicked(userName: String, password: String): Job {
        return viewModelScope.launch {
            // The both-empty case must come first, or the username-only branch would catch it.
            // Blank counts as empty, since the values are sent trimmed.
            if (userName.isBlank() && password.isBlank()) {
                loginEventChannel.send(ShowWarningMessage("Please fill credentials"))
            } else if (userName.isBlank()) {
                loginEventChannel.send(ShowWarningMessage("Username cant be empty"))
            } else if (password.isBlank()) {
                loginEventChannel.send(ShowWarningMessage("Password cant be empty"))
            } else {
                // Trimming turns input like "  bob " into "bob" before it is sent.
                with(LoginRequest(adminLoginId = userName.trim(), adminPassword = password.trim())) {
                    // this@with is the LoginRequest, and collect keeps this coroutine busy until
                    // the repository flow completes.
                    with(loginRepository.logUserIn(this@with)) {
                        collect {
                            // Result types not matched below are ignored.
                            when (it) {
                                is NetworkResult.Failure -> {
                                    loginEventChannel.send(ShowErrorMessage(it.message))
                                }

                                is NetworkResult.SuccessMessage -> {
                                    loginEventChannel.send(ShowSuccessMessage(it.message))
                                }
                                is NetworkResult.Loading -> {
                                    // Loading results with isLoading true show the progress bar,
                                    // and the others hide it.
                                    if (it.isLoading)
                                        loginEventChannel.send(ShowProgressBar)
                                    else
                                        loginEventChannel.send(HideProgressBar)
                                }
                                else -> {
                                    // Do nothing
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
