package com.talnetro.admincmsapp

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talnetro.admincmsapp.data.entity.request.TokenRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.util.ReflectionHelpers

class StartAndLoginTest : AppTest() {

    @Test
    fun notLoggedInStartsOnLoginAndLoggedInStartsOnMain() {
        assertShows(screen(), "activity: StartActivity / destination: loginFragment")
        loginAs("W")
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
            assertEquals("3101", session.appIdFlow.first())
            assertEquals("W", session.userType.first())
            assertEquals(true, session.isUserLogin.first())
        }
    }

    @Test
    fun emptyFieldsWarnAndAWrongPasswordGivesTheServersMessage() {
        assertShows(login("", ""), "toast: ")
        assertShows(screen(), "destination: loginFragment")
        val out = login("eastgate.admin", "wrong")
        assertShows(out + screen(), "destination: loginFragment")
        assertHides(out, "Login successful")
        assertFalse(runBlocking { session.isUserLogin.first() })
    }

    @Test
    fun theFirstCallGetsATokenOn401AndARevokedTokenIsRenewed() {
        loginAs("W")
        val first = runBlocking { session.bearerTokenFlow.first() }
        assertNotEquals("", first)
        assertShows(screen(), "todayCount: 22")
        server.revokeTokens()
        pullToRefresh()
        assertNotEquals(first, runBlocking { session.bearerTokenFlow.first() })
        assertShows(screen(), "todayCount: 22")
    }

    @Test
    fun aRefusedTokenLeavesTheCallFailing() {
        loginAs("W")
        server.revokeTokens()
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
        loginAs("S")
        assertShows(openDrawer(), "Street Sweeping Point")
        shell.runAll("click logoutBtn")
        loginAs("W")
        assertShows(openDrawer(), "Garbage Collection", "Reports", "Worker Attendance")
    }

    @Test
    fun theDashboardShowsTheCountedCardsAndTheMapCard() {
        loginAs("W")
        assertShows(screen(), "dashboardRecyclerView: 4 items", "title: Houses Collected", "todayCount: 22",
            "garbageTypeTitle: Segregated Garbage")
    }

    private fun openDrawer() = shell.runAll("click \"Open navigation drawer\"\nscreen")

    private fun pullToRefresh(): String {
        val swipe = shell.activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        shell.settle()
        return screen()
    }
}
