/*
 * Downloads an update APK through DownloadManager and reports progress and failure to the UI as
 * two flows. startDownloadingUpdate enqueues the request, then sends ShowProgressBar, then runs
 * DownloadProgressUpdater on the IO dispatcher. The updater calls back into
 * downloadProgressListener, which turns DOWNLOAD_FAILED into a ShowErrorMsg event and every other
 * value into a DownloadProgress.
 */
package com.talnetro.admincmsapp.presentation.inAppUpdate

import android.app.Application
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.utils.DOWNLOAD_FAILED
import com.talnetro.admincmsapp.utils.DownloadProgressUpdater
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The APK goes to the app's external files Download directory, which res/xml/provider_paths.xml
 * shares through the FileProvider.
 */
private const val UPDATE_APK_NAME = "update.apk"

@HiltViewModel
class InAppUpdateViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Unlimited channels: the poller reports from the IO thread without suspending, and every
     * report is kept, so a running 100 followed by DOWNLOAD_COMPLETE (also 100) arrives twice.
     */
    private val updateProgressChannel = Channel<DownloadProgress>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each value to only one collector; values sent before anyone collects
     * wait in the channel.
     */
    val updateProgress = updateProgressChannel.receiveAsFlow()

    private val updateEventsChannel = Channel<UpdateDialogEvent>(Channel.UNLIMITED)
    val updateEventsFlow = updateEventsChannel.receiveAsFlow()

    private val downloadProgressListener =
        object : DownloadProgressUpdater.DownloadProgressListener {
            override fun updateProgress(progress: Long, downloadId: Long) {
                // Only the DOWNLOAD_FAILED value becomes an event; any other Long is narrowed to
                // Int as a progress value.
                if (progress == DOWNLOAD_FAILED) {
                    updateEventsChannel.trySend(
                        UpdateDialogEvent.ShowErrorMsg(
                            getApplication<Application>().getString(R.string.download_failed)
                        )
                    )
                } else {
                    // trySend on an unlimited channel does not suspend, and its result is ignored.
                    updateProgressChannel.trySend(DownloadProgress(progress.toInt(), downloadId))
                }
            }
        }

    fun startDownloadingUpdate(downloadUrl: String, dm: DownloadManager) {
        viewModelScope.launch {
            val request = DownloadManager.Request(Uri.parse(downloadUrl))
                .setMimeType("application/vnd.android.package-archive")
                .setDestinationInExternalFilesDir(
                    getApplication<Application>(),
                    Environment.DIRECTORY_DOWNLOADS,
                    UPDATE_APK_NAME
                )
            // The id returned by enqueue is what the updater polls, and it is carried in every
            // DownloadProgress.
            val downloadId = dm.enqueue(request)
            // Queued before the updater starts, so it precedes any progress report or error event
            // from this download.
            updateEventsChannel.send(UpdateDialogEvent.ShowProgressBar)
            withContext(Dispatchers.IO) {
                // withContext moves the updater's run() off the caller's dispatcher onto IO; the
                // launch resumes only after run() returns.
                DownloadProgressUpdater(dm, downloadId, downloadProgressListener).run()
            }
        }
    }

    data class DownloadProgress(val progress: Int, val downloadId: Long)

    sealed class UpdateDialogEvent {
        data class ShowErrorMsg(val msg: String) : UpdateDialogEvent()
        object ShowProgressBar : UpdateDialogEvent()
    }
}
