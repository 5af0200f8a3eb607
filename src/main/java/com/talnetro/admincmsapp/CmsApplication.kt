/*
 * Application entry point whose base class Hilt generates; on every start it forces the light
 * theme whatever the system night setting is.
 */
package com.talnetro.admincmsapp

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class CmsApplication : Hilt_CmsApplication() {
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
