package com.talnetro.admincmsapp.utils

import android.app.DownloadManager
import kotlinx.coroutines.delay

const val DOWNLOAD_COMPLETE = 100L
const val DOWNLOAD_FAILED = -100L

/**
 * Reports one download's state to the listener: a percent while running, then DOWNLOAD_COMPLETE or
 * DOWNLOAD_FAILED.
 */
class DownloadProgressUpdater(
    private val manager: DownloadManager,
    private val downloadId: Long,
    downloadProgressListener: DownloadProgressListener?
) {
    private var downloadProgressListener: DownloadProgressListener? = downloadProgressListener
    private var totalBytes = 0
    private val query = DownloadManager.Query().setFilterById(downloadId)


    // Polls the download every 250 ms until it succeeds, fails or is gone
    suspend fun run() {
        // A non-positive id skips polling. Otherwise the loop only ends on a successful or failed
        // status, or when the download was cancelled or removed, which is reported as failed.
        while (downloadId > 0) {
            delay(250)
            manager.query(query).use { cursor ->
                if (cursor.moveToFirst()) {
                    // The total size is re-read until it is positive, since it may not be known
                    // when the download starts.
                    if (totalBytes <= 0) {
                        totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    }
                    val status: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    val downloadedBytes: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            downloadProgressListener?.updateProgress(DOWNLOAD_COMPLETE, downloadId)
                            return
                        }
                        DownloadManager.STATUS_FAILED -> {
                            downloadProgressListener?.updateProgress(DOWNLOAD_FAILED, downloadId)
                            return
                        }
                        else -> {
                            // Integer percent, computed in Long so the product cannot overflow
                            // Int. For example, 512 of 2048 bytes gives 25. Nothing is reported
                            // while the total size is still unknown.
                            if (totalBytes > 0) {
                                val progress = downloadedBytes * 100L / totalBytes
                                downloadProgressListener?.updateProgress(progress, downloadId)
                            }
                        }
                    }
                } else {
                    downloadProgressListener?.updateProgress(DOWNLOAD_FAILED, downloadId)
                    return
                }
            }
        }
        // Only reached when downloadId is not positive.
        if (downloadProgressListener != null) {
            downloadProgressListener = null
        }
    }

    interface DownloadProgressListener {
        fun updateProgress(progress: Long, downloadId: Long)
    }
}
