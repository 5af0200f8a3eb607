/*
 * Handles the user-type dialog's apply action by comparing the chosen type with the one stored in
 * the session manager, saving it only when it differs, then emitting a dismiss event that the
 * dialog collects through a flow.
 */
package com.talnetro.admincmsapp.presentation.dashboard.dialogs.userType

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.admincmsapp.data.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserTypeViewModel @Inject constructor(
    private val sessionManager: SessionManager,
) : ViewModel() {

    /**
     * Default rendezvous channel, so send suspends until a collector takes the event.
     */
    private val userTypeEventsChannel = Channel<UserTypeDialogEvents>()
    val userTypeDialogEvent = userTypeEventsChannel.receiveAsFlow()

    fun applyChangesBtnClicked(userType: String): Job =
        viewModelScope.launch {
            // Only persist when the selection differs from the stored user type
            if (userType != sessionManager.userType.first()) {
                sessionManager.saveUserType(userType)
            }
            // Sent whether or not a save happened, so the dialog closes even when nothing changed.
            userTypeEventsChannel.send(UserTypeDialogEvents.DismissDialog)
        }

    sealed class UserTypeDialogEvents {
        object DismissDialog: UserTypeDialogEvents()
    }

}
