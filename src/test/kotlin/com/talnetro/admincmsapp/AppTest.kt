package com.talnetro.admincmsapp

import androidx.datastore.preferences.core.edit
import cmsstub.StubServer
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Runs the app from StartActivity against the stub server, through the start command's Shell. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    lateinit var shell: Shell

    val session get() = SessionManager(RuntimeEnvironment.getApplication())

    @Before
    fun startApp() {
        System.setProperty("cms.server", server.url())
        // The session file is one per process: each test starts logged out.
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        shell = Shell()
    }

    @After
    fun closeApp() = shell.close()

    fun login(id: String, password: String): String =
        shell.runAll("type userEmailEt $id\ntype userPasswordEt $password\nclick loginBtn")

    fun loginAs(userType: String): String = when (userType) {
        "W" -> login("eastgate.admin", "Waste@123")
        "L" -> login("riverside.admin", "Liquid@123")
        else -> login("hillview.admin", "Street@123")
    }

    /** Logs in and opens a screen of the drawer (a parent entry, then its child). */
    fun open(userType: String, parent: String, child: String): String {
        loginAs(userType)
        if (userType == "W") shell.run("click closeBtn")
        return shell.runAll("click \"Open navigation drawer\"\nclick \"$parent\"\nclick \"$child\"\nscreen")
    }

    fun screen(): String = shell.run("screen")

    /** Sets the filter dialog's from-date to a month ago, through the date picker's text field. */
    fun fromAMonthAgo(): String = shell.runAll("click calenderIv\nclick mtrl_picker_header_toggle\n" +
        "type mtrl_picker_edit_text_date " +
        java.time.LocalDate.now().minusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")) +
        "\nclick confirm_button")

    /** The from-date line of a filter dialog once fromAMonthAgo has picked its date. */
    fun aMonthAgoShown(): String = "fromDateTv: " + java.time.LocalDate.now().minusDays(30)
        .format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH))

    /** Runs the block with the default time zone west of UTC, then restores it. */
    fun westOfUtc(block: () -> Unit) {
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"))
        try {
            block()
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** Taps the list's first row (or its view viewId) while the list is being replaced, as during a refresh. */
    fun tapWhileTheListChanges(listId: Int, viewId: Int? = null) {
        val list = shell.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(listId)
        list.adapter!!.notifyDataSetChanged()
        val row = list.getChildAt(0)
        (viewId?.let { row.findViewById<android.view.View>(it) } ?: row).performClick()
        shell.settle()
    }

    fun assertShows(output: String, vararg lines: String) = lines.forEach {
        assertTrue("expected \"$it\" in:\n$output", output.contains(it))
    }

    fun assertHides(output: String, vararg lines: String) = lines.forEach {
        assertTrue("unexpected \"$it\" in:\n$output", !output.contains(it))
    }

    companion object {
        val server: StubServer by lazy { StubServer.start(0) }
    }
}
