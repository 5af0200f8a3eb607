/*
 * Robolectric tests of the in-app update dialog and the user-type chooser, run against the test
 * server. Each test logs in with a one-letter user type and checks the text dumped from the screen
 * or returned by the shell. Logging in as "W" offers optional V4.1, "S" gets forced V4.2, and "L"
 * gets no update. The download tests drive the dialog either through its binding or through a
 * shell click. They then wait, or settle the shell, before reading the result.
 */
package com.talnetro.admincmsapp

import android.app.DownloadManager
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.talnetro.admincmsapp.presentation.activities.MainViewModel
import com.talnetro.admincmsapp.presentation.inAppUpdate.InAppUpdateDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class UpdateAndUserTypeTest : AppTest() {

    @Test
    fun anOptionalUpdateDownloadsAndStartsTheInstaller() {
        loginAs("W")
        assertShows(screen(), "updateVersion: V4.1", "updateBtn: Update")
        // A visible close button is what marks this update as optional; the forced-update test
        // expects the same button hidden.
        assertEquals(true, updateDialog().binding.closeBtn.isShown)
        updateDialog().binding.updateBtn.performClick()
        // the poller reads the download a few times while its size is not yet known
        Thread.sleep(800)
        // The shell output for an empty command is joined with the screen dump, so one assertShows
        // covers both the started install intent and the dialog's final progress text.
        val out = shell.run("") + screen()
        // The expected intent data is a content URI under the app's provider authority that ends
        // in update.apk.
        assertShows(out, "started: ${Intent.ACTION_INSTALL_PACKAGE} content://com.talnetro.admincmsapp.provider/",
            "update.apk", "progressPercentTv: 100 %", "updateTxt: Download completed")
    }

    @Test
    fun aForcedUpdateHasNoCloseAndCannotBeCancelled() {
        loginAs("S")
        assertShows(screen(), "updateVersion: V4.2")
        assertFalse(updateDialog().binding.closeBtn.isShown)
        // Pressing back leaves the forced dialog open, so the version line is still in the dump
        // afterwards.
        assertShows(shell.run("back") + screen(), "updateVersion: V4.2")
    }

    @Test
    fun withoutAnUpdateNoDialogShows() {
        loginAs("L")
        assertHides(screen(), "updateBtn")
    }

    @Test
    fun aFailedDownloadShowsTheError() {
        loginAs("W")
        screen()
        // The dialog's URL is replaced before the click, so the download points at
        // /apk/missing.apk on the test server, and the test expects a toast and no install intent.
        updateDialog().downloadUrl = server.url() + "/apk/missing.apk"
        val out = shell.run("click updateBtn")
        assertShows(out, "toast: ")
        assertHides(out, "started: ${Intent.ACTION_INSTALL_PACKAGE}")
    }

    @Test
    fun aRemovedDownloadIsReportedAsFailed() {
        loginAs("W")
        screen()
        updateDialog().binding.updateBtn.performClick()
        // the app's download is the newest; removing it leaves its query no rows
        val downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
        downloads.remove(shadowOf(downloads).requestCount - 1L)
        // After the removal, the app's next status read finds no row, which must surface as the
        // "Download failed" toast.
        shell.settle()
        assertShows(screen(), "toast: Download failed")
    }

    @Test
    fun theUserTypeDialogSavesTheTypeAndTheDrawerAndDashboardFollow() {
        loginAs("L")
        // ViewModelProvider on the same activity returns the activity's own MainViewModel, so this
        // call opens the user-type dialog as a tap on the filter button would.
        ViewModelProvider(shell.activity as FragmentActivity)[MainViewModel::class.java].userFilterBtnClicked()
        shell.settle()
        assertShows(screen(), "applyChangesBtn:")
        // The commands run in order: pick the street option, apply it, open the drawer, then dump
        // the screen.
        val out = shell.runAll("click streetOption\nclick applyChangesBtn\nclick \"Open navigation drawer\"\nscreen")
        // The stored type is read from the session flow's current value; runBlocking is needed
        // because the test itself is not a coroutine.
        assertEquals("S", runBlocking { session.userType.first() })
        assertShows(out, "userTypeTitle: Street", "Street Sweeping Point")
        assertHides(out, "applyChangesBtn:")
    }

    /**
     * Searches the children and grandchildren of each top-level fragment, but not the top-level
     * list itself; first() throws NoSuchElementException when no update dialog is showing.
     */
    private fun updateDialog() = (shell.activity as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments } }
        .filterIsInstance<InAppUpdateDialogFragment>().first()
}
