package com.talnetro.admincmsapp.utils

/**
 * One-shot UI events: a message tagged error, warning or success, or a command to show or hide the
 * progress bar.
 */
sealed class CommonEvents{
    data class ShowErrorMessage(val msg: String): CommonEvents()
    data class ShowWarningMessage(val msg: String): CommonEvents()
    data class ShowSuccessMessage(val msg: String): CommonEvents()
    object ShowProgressBar: CommonEvents()
    object HideProgressBar: CommonEvents()
}
