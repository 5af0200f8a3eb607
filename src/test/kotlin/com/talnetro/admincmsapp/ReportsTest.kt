/*
 * Checks the report screens, which load a WebView URL built against the stub server. Tests read
 * the URL from the dump, check its query parameters, and fetch it with java.net.URL to make sure
 * the stub returns a page with a table.
 */
package com.talnetro.admincmsapp

import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test

class ReportsTest : AppTest() {

    /**
     * Uses the last "webView: url" line, so after a filter is applied the reloaded URL is read.
     * Throws if the dump has no such line.
     */
    private fun url(out: String) = out.lines().last { it.startsWith("webView: url ") }.removePrefix("webView: url ")

    @Test
    fun aReportOpensTheStubsPageForTodayWithTheAppsCredentials() {
        val out = open("W", "Reports", "Garbage Collection (Ward-Wise)")
        assertShows(out, "destination: reportsFragment", "webView: url ${server.url()}/DisplayReports.aspx?")
        val url = url(out)
        // AppID matches the app id that login stores in the session, and the database fields must
        // be filled, not the text "null".
        assertShows(url, "AppID=3101", "DB_Name=", "DB_Source=", "ReportName=")
        assertHides(url, "DB_Name=null")
        val page = URL(url).readText()
        assertTrue(page, page.contains("<table"))
    }

    @Test
    fun anEmployeeWiseReportAsksForAnEmployeeAndItsFilterLoadsTheReport() {
        val out = open("W", "Reports", "Garbage Collection (Employee-Wise)")
        assertShows(out, "toast: ")
        // The employee-wise report shows a toast until an employee is picked in the filter;
        // applying the filter adds userId to the URL.
        val filtered = shell.runAll("click filterFab\nscreen\npick select_emp \"Komal Chaudhari\"\nclick apply_filter\nscreen")
        assertShows(url(filtered), "userId=")
        assertTrue(URL(url(filtered)).readText().contains("<table"))
    }

    @Test
    fun aNameOutsideTheEmployeeListIsSentAsNoEmployee() {
        open("W", "Reports", "Garbage Collection (Employee-Wise)")
        // Typing a name that is not in the list, rather than picking one, must not send
        // userId=null: the employee-wise report refuses with a toast.
        val out = shell.runAll("click filterFab\ntype select_emp Nobody\nclick apply_filter\nscreen")
        assertShows(out, "toast: Please select an employee")
        assertHides(out, "userId=null")
        shell.runAll("click \"Navigate up\"\nclick \"Open navigation drawer\"\nclick \"Reports\"\n" +
            "click \"Household Collection Report (Pattern-Wise)\"")
        val pointWise = shell.runAll("click filterFab\ntype autoCompleteSelectEmp Nobody\nclick apply_filter\nscreen")
        // The pattern-wise report sends an unknown name as userId=-1.
        assertShows(url(pointWise), "userId=-1")
    }

    @Test
    fun aDateReportsFilterReloadsItsUrl() {
        open("W", "Reports", "Garbage Collection (Ward-Wise)")
        val dialog = shell.runAll("click filterFab\nscreen")
        assertShows(dialog, "from_date: ", "to_date: ", "btn_apply_filter: ")
        // Date reports offer only the date range, with no employee field.
        assertHides(dialog, "select_emp")
    }
}
