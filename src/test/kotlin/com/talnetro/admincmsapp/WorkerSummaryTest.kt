/*
 * Robolectric tests of the employee idle-time and work-summary screens. Each test opens a screen
 * through open with a user type and two menu entries. It then feeds scripted shell commands and
 * checks the dump for the destination, row counts, labels and employee names.
 */
package com.talnetro.admincmsapp

import org.junit.Assert.assertTrue
import org.junit.Test

class WorkerSummaryTest : AppTest() {

    /**
     * Keeps only the employeeName lines of a dump, so a test can check that every listed row
     * belongs to one employee.
     */
    private fun names(out: String) = out.lines().filter { it.startsWith("employeeName: ") }

    @Test
    fun idleTimesListExpandAndOpenTheRouteOnTheMap() {
        val out = open("W", "Work Summary", "Employee Idle Time")
        assertShows(out, "destination: employeeIdleTimeFragment", "householdRecyclerView: 3 items")
        // a tap on a row while the list is being replaced does nothing
        tapWhileTheListChanges(R.id.householdRecyclerView, R.id.arrow)
        assertShows(shell.runAll("click arrow\nscreen"), "idleTimeTv: ", "startLocationTv: ")
        assertShows(shell.runAll("click icnRoute\nscreen"), "destination: mapFragment", "markers")
    }

    @Test
    fun workSummariesListAndTheFilterNarrowsThemToOneEmployee() {
        val out = open("W", "Work Summary", "Employee Work Summary")
        assertShows(out, "destination: employeeWorkSummeryFragment", "householdRecyclerView: 4 items")
        val filtered = shell.runAll("click filterBtn\npick employeeSpinner \"Komal Chaudhari\"\nclick filterBtn\nscreen")
        // The text after the last "> screen" marker is only the final dump, so rows shown before
        // the filter was applied are not counted.
        val rows = names(filtered.substringAfterLast("> screen"))
        // isNotEmpty is needed because all() is true for an empty list, which would let a filter
        // that removed every row pass.
        assertTrue(filtered, rows.isNotEmpty() && rows.all { it == "employeeName: Komal Chaudhari" })
    }

    @Test
    fun workSummariesFollowTheFilterDatesAndPageToTheirTotal() {
        open("W", "Work Summary", "Employee Work Summary")
        shell.run("click filterBtn")
        // The dates are set while the filter panel is open; applying them should raise the list
        // from the 4 rows of the default filter to 12.
        fromAMonthAgo()
        assertShows(shell.runAll("click filterBtn\nscreen"), "householdRecyclerView: 12 items")
    }

    @Test
    fun liquidWorkSummariesShowTheLiquidLabels() {
        open("L", "Work Summary", "Employee Work Summary")
        val out = shell.runAll("click arrow\nscreen")
        assertShows(out, "totalHouse: Total Liquid Waste")
        // Expanded liquid rows use the liquid label and have no totalHouseTime field.
        assertHides(out, "totalHouseTime")
    }

    @Test
    fun searchNarrowsTheIdleTimes() {
        open("W", "Work Summary", "Employee Idle Time")
        val rows = names(shell.runAll("type searchView Aarav\nscreen"))
        assertTrue(rows.toString(), rows.isNotEmpty() && rows.all { it == "employeeName: Aarav Zade" })
    }
}
