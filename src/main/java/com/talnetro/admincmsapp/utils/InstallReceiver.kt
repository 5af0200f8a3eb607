/*
 * Handles the status broadcasts that PackageInstaller sends for an install session. When the
 * system needs the user to confirm, it starts the confirmation activity carried in the broadcast.
 * On success it plays a short acknowledgement tone on the notification stream, and any other
 * status is logged with its message. Each broadcast is handled on its own, with no state kept
 * between them.
 */
package com.talnetro.admincmsapp.utils

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.IntentCompat
import kotlin.system.exitProcess

private const val TAG = "AppInstaller"

class InstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing status reads as -1, which is the value of STATUS_PENDING_USER_ACTION.
        val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, -1)
        when (status) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                // The extra holds the system's confirmation screen. FLAG_ACTIVITY_NEW_TASK is
                // required because a receiver's context is not an activity.
                val activityIntent: Intent? = intent.getParcelableExtra(Intent.EXTRA_INTENT)
                context.startActivity(
                    activityIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            PackageInstaller.STATUS_SUCCESS -> {
                // MAX_VOLUME (100) is the top of ToneGenerator's 0 to 100 range. The generator is
                // released once the short tone has played.
                val toneGenerator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
                toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK)
                Handler(Looper.getMainLooper()).postDelayed({ toneGenerator.release() }, 1000)
            }
            else -> {
                // The message may be absent, in which case it is logged as null.
                val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                Log.e(TAG, "received $status and $message")
            }
        }
    }

    private fun restartApp(context: Context) {
        val intent: Intent = IntentCompat.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.applicationContext.startActivity(intent)
        exitProcess(0)
    }

    private fun forceRunApp(context: Context) {
        try {
            val packageManager: PackageManager = context.packageManager
            val instrumentationInfo = packageManager.queryInstrumentation(context.packageName, 0)[0]
            context.startInstrumentation(
                ComponentName(context, Class.forName(instrumentationInfo.name)),
                null,
                null
            )
        } catch (e: Throwable) {
            Log.e(TAG, "received ${e.message}")
        }
    }
}
