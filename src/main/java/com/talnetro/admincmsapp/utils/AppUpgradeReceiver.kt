/*
 * Shows a short toast asking the user to restart once this app's own package has been replaced by
 * an update; any other broadcast, or a null context, is ignored.
 */
package com.talnetro.admincmsapp.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class AppUpgradeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        if (context == null || intent?.action != Intent.ACTION_MY_PACKAGE_REPLACED) {
            return
        }

        Toast.makeText(context, "App Updated Successfully !! Please restart the app", Toast.LENGTH_SHORT).show()
    }
}
