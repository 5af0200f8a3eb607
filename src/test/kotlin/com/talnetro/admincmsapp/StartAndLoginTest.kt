/*
 * Covers start-up routing, login, token renewal, the dashboard, the drawer per user type, and
 * logout. Tests read the stored session through SessionManager's flows with runBlocking, and drive
 * token expiry through the stub server's revokeTokens. Because AppTest clears the session only
 * before each test, closing the Shell and making a new one within a test restarts the app with the
 * login kept. pullToRefresh triggers the dashboard's refresh listener directly.
 */
package com.talnetro.admincmsapp

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talnetro.admincmsapp.data.entity.request.TokenRequest
import com.talnetro.admincmsapp.data.entity.response.DashboardChildResponse
import com.talnetro.admincmsapp.data.entity.response.DashboardData
import com.talnetro.admincmsapp.presentation.activities.StartActivity
import com.talnetro.admincmsapp.presentation.dashboard.adapters.DashboardAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

class StartAndLoginTest : AppTest() {

    @Test
    fun notLoggedInStartsOnLoginAndLoggedInStartsOnMain() {
        assertShows(screen(), "activity: StartActivity / destination: loginFragment")
        loginAs("W")
        // A new Shell starts the app again, and the session saved by the login must send it
        // straight to the dashboard.
        shell.close()
        shell = Shell()
        assertShows(screen(), "activity: MainActivity / destination: dashboardFragment")
    }

    @Test
    fun loginStoresTheSessionAndOpensMainWithTheAppName() {
        val out = loginAs("W") + openDrawer()
        assertShows(out, "toast: Login successful.", "activity: MainActivity",
            "applicationName: Eastgate Municipal Council", "userEmailId: eastgate.admin")
        runBlocking {
            // Login must store the app id, the user type and the logged-in flag.
            assertEquals("3101", session.appIdFlow.first())
            assertEquals("W", session.userType.first())
            assertEquals(true, session.isUserLogin.first())
        }
    }

    @Test
    fun emptyFieldsWarnAndAWrongPasswordGivesTheServersMessage() {
        // Empty fields are stopped with a toast before anything is sent, so the screen stays on
        // login.
        assertShows(login("", ""), "toast: ")
        assertShows(screen(), "destination: loginFragment")
        val out = login("eastgate.admin", "wrong")
        assertShows(out + screen(), "destination: loginFragment")
        assertHides(out, "Login successful")
        // A wrong password must leave the session logged out.
        assertFalse(runBlocking { session.isUserLogin.first() })
    }

    @Test
    fun theFirstCallGetsATokenOn401AndARevokedTokenIsRenewed() {
        loginAs("W")
        val first = runBlocking { session.bearerTokenFlow.first() }
        assertNotEquals("", first)
        assertShows(screen(), "todayCount: 22")
        // Once the stub revokes its tokens, the next call gets a 401. It must fetch a new token
        // and retry, so the token changes while the count still loads.
        server.revokeTokens()
        pullToRefresh()
        assertNotEquals(first, runBlocking { session.bearerTokenFlow.first() })
        assertShows(screen(), "todayCount: 22")
    }

    @Test
    fun aRefusedTokenLeavesTheCallFailing() {
        loginAs("W")
        server.revokeTokens()
        // Saving a token request with a different password makes the renewal fail, so the refresh
        // ends in a toast and the stored token stays the revoked one.
        runBlocking { session.saveTokenRequest(TokenRequest("3101", "eastgate.admin", "changed")) }
        val revoked = runBlocking { session.bearerTokenFlow.first() }
        assertShows(pullToRefresh(), "toast: ")
        assertEquals(revoked, runBlocking { session.bearerTokenFlow.first() })
    }

    @Test
    fun theDrawerFollowsTheUserTypeAndLogoutReturnsToLogin() {
        loginAs("L")
        assertShows(screen(), "userTypeTitle: Liquid")
        assertShows(openDrawer(), "Liquid Waste Cleaning Point")
        val out = shell.runAll("click logoutBtn\nscreen")
        assertShows(out, "activity: StartActivity / destination: loginFragment")
        // Each user type logs in from the login screen that logout left, and the drawer lists that
        // type's entries.
        loginAs("S")
        assertShows(openDrawer(), "Street Sweeping Point")
        shell.runAll("click logoutBtn")
        loginAs("W")
        assertShows(openDrawer(), "Garbage Collection", "Reports", "Worker Attendance")
    }

    @Test
    fun theDashboardShowsTheCountedCardsAndTheMapCard() {
        loginAs("W")
        assertShows(screen(), "dashboardRecyclerView: 5 items", "title: Houses Collected", "todayCount: 22",
            "garbageTypeTitle: Segregated Garbage", "garbageTypeTitle1: Dry Waste", "garbageTypeCount1: 1.878 Ton",
            "totalWeightTv: 3.93 Ton")
        // a collection card of more than five garbage types shows them all
        val six = (1..6).map { DashboardData("Type $it", it.toDouble(), 10.0, 0.0, 0.0, 0.0, 0.0, 0.0) }
        (shell.activity.findViewById<RecyclerView>(R.id.dashboardRecyclerView).adapter as DashboardAdapter)
            .submitList(listOf(DashboardChildResponse("2", "Six types", six)))
        shell.settle()
        assertShows(screen(), "childRecyclerView: 6 items", "garbageTypeTitle: Type 6")
    }

    @Test
    fun theLoginScreenThatLogoutOpensKeepsOneLoginWhenRecreated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)
            .putExtra("isFromMainActivity", true)
        // Starting the login activity the way logout does, then recreating it, must leave login as
        // the only destination, with nothing behind it on the back stack.
        val controller = Robolectric.buildActivity(StartActivity::class.java, intent).setup().recreate()
        val navController = (controller.get().supportFragmentManager
            .findFragmentById(R.id.start_nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        assertNull(navController.previousBackStackEntry)
        controller.pause().stop().destroy()
    }

    private fun openDrawer() = shell.runAll("click \"Open navigation drawer\"\nscreen")

    private fun pullToRefresh(): String {
        val swipe = shell.activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Reads the SwipeRefreshLayout's private listener by reflection and calls onRefresh, which
        // is what a finished swipe does. It then settles and returns the dump.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        shell.settle()
        return screen()
    }
}
