/*
 * Drives the collection list screens (household, street sweeping, liquid waste, dump yard trips
 * and worker attendance) through the shell's scripted commands and checks the text of the screen
 * dumps they return. Each test first logs in and navigates through open(), then types, picks and
 * clicks, then looks for "id: text" lines in the output. The rows and scrollToEnd helpers read
 * that output and the live RecyclerView. Every test starts logged out with a fresh Shell, and all
 * tests share the one stub server.
 */
package com.talnetro.admincmsapp

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectionsTest : AppTest() {

    /**
     * Keeps only the dump lines of that exact id, because the ": " suffix is part of the match:
     * rows(out, "employeeName") gives "employeeName: Komal Chaudhari" but skips any longer id that
     * merely begins with employeeName.
     */
    private fun rows(out: String, id: String) = out.lines().filter { it.startsWith("$id: ") }

    /** Scrolls the list to its end until no page is added; returns its item count. */
    private fun scrollToEnd(): Int {
        val list = shell.activity.findViewById<RecyclerView>(R.id.householdRecyclerView)
        // Starting at -1 makes the loop run at least once, even though no real item count is ever
        // negative.
        var count = -1
        // Each pass scrolls to the current last row and settles so the list can append its next
        // page, and the loop stops only when a pass adds nothing. Here it starts at 10 items and
        // ends once two reads in a row both give 22.
        while (count != list.adapter!!.itemCount) {
            count = list.adapter!!.itemCount
            list.scrollToPosition(count - 1)
            shell.settle()
        }
        return count
    }

    @Test
    fun theHouseholdListPagesUpToTheTotalUnderTheDrawersTitle() {
        val out = open("W", "Garbage Collection", "Household Collection")
        // The first dump holds only the first page of 10 rows, while the drawer entry's name
        // appears as the toolbar title.
        assertShows(out, "destination: householdFragment", "AppCompatTextView: Household Collection",
            "householdRecyclerView: 10 items")
        assertEquals(22, scrollToEnd())
    }

    @Test
    fun streetAndLiquidPointsUseTheSameListWithTheirTitles() {
        assertShows(open("S", "Street Sweeping Point", "Street Sweeping Point"),
            "destination: householdFragment", "AppCompatTextView: Street Sweeping Point", "householdRecyclerView: ")
        // Logging out is needed because open() logs in from the login screen, and the liquid user
        // can only sign in after the street user has left.
        shell.run("click \"Navigate up\"")
        shell.runAll("click \"Open navigation drawer\"\nclick logoutBtn")
        assertShows(open("L", "Liquid Waste Cleaning Point", "Liquid Waste Cleaning Point"),
            "AppCompatTextView: Liquid Waste Cleaning Point", "householdRecyclerView: ")
    }

    @Test
    fun searchNarrowsTheList() {
        open("W", "Garbage Collection", "Household Collection")
        val out = shell.runAll("type searchView EAH1009\nscreen")
        assertShows(out, "householdRecyclerView: 1 items", "houseIdTv: EAH1009")
    }

    @Test
    fun theFilterLoadsZoneWardAreaAndItsValuesReachTheList() {
        open("W", "Garbage Collection", "Household Collection")
        // The zone has to be picked before the ward spinner has entries to choose from.
        shell.runAll("click filterBtn\npick employeeSpinner \"Komal Chaudhari\"\npick zoneSpinner \"Zone A\"")
        val wards = shell.run("pick wardSpinner \"Ward 1\"")
        // This checks the output of picking the ward, before the filter is applied.
        assertTrue(wards, !wards.contains("error"))
        val areas = shell.run("screen")
        assertShows(areas, "zoneSpinner: Zone A", "wardSpinner: Ward 1", "employeeSpinner: Komal Chaudhari")
        // The second click on filterBtn applies the filter, so every employeeName row left in the
        // list must belong to the picked employee.
        val out = shell.runAll("click filterBtn\nscreen")
        val names = rows(out, "employeeName")
        assertTrue(out, names.isNotEmpty() && names.all { it == "employeeName: Komal Chaudhari" })
    }

    @Test
    fun dumpYardTripsShowTheTripCardsAndTheDryWetViewer() {
        val out = open("W", "Garbage Collection", "Dump Yard Trips")
        assertShows(out, "destination: dumpYardTripFragment", "householdRecyclerView: 2 items", "dumpYardNameTv: ")
        // The arrow expands the first trip card. Its dry weight image then opens the viewer,
        // titled by the image it shows.
        assertShows(shell.runAll("click arrow\nscreen\nclick dryWeightImage\nscreen"), "totalWeightTv: ",
            "garbageImageTitle: Dry Weight Image")
    }

    @Test
    fun theEmptyResultShowsTheNoDataView() {
        open("W", "Garbage Collection", "Household Collection")
        // A search that matches nothing must both empty the list and show the no-data view.
        assertShows(shell.runAll("type searchView no-such-house\nscreen"), "householdRecyclerView: 0 items",
            "noDataFound: ")
    }

    @Test
    fun attendanceCardsOpenTheHouseAndEmployeeRoutes() {
        open("W", "Worker Attendance / Route", "Worker Attendance / Route")
        assertShows(shell.runAll("click arrow\nclick house_route_iv\nscreen"), "destination: mapFragment")
        shell.run("back")
        // employee_route_iv is clicked without expanding the card again, so the card must still be
        // expanded after coming back from the map.
        assertShows(shell.runAll("click employee_route_iv\nscreen"), "destination: mapFragment")
    }

    @Test
    fun westOfUtcTheFiltersKeepThePickedDate() = westOfUtc {
        open("W", "Worker Attendance / Route", "Worker Attendance / Route")
        shell.run("click filterBtn")
        assertShows(fromAMonthAgo() + screen(), aMonthAgoShown())
        // "back" closes the attendance filter before the test navigates to the household list and
        // opens its filter.
        shell.runAll("back\nclick \"Navigate up\"\nclick \"Open navigation drawer\"\nclick \"Garbage Collection\"\n" +
            "click \"Household Collection\"\nclick filterBtn")
        assertShows(fromAMonthAgo() + screen(), aMonthAgoShown())
    }

    @Test
    fun attendanceSearchesAndFilters() {
        val out = open("W", "Worker Attendance / Route", "Worker Attendance / Route")
        assertShows(out, "destination: attendanceFragment", "recyclerView: 4 items")
        // a tap on a card while the list is being replaced does nothing
        tapWhileTheListChanges(R.id.recyclerView, R.id.arrow)
        assertShows(shell.runAll("type searchView komal\nscreen"), "recyclerView: 1 items", "employeeName: Komal Chaudhari")
        // Typing an empty search clears the earlier "komal" search, so the employee filter works
        // on the full list again.
        val filtered = shell.runAll("type searchView \nclick filterBtn\npick employeeSpinner \"Pradeep Wasnik\"\nclick filterBtn\nscreen")
        // Exactly one employeeName row may remain, so the filter must drop every other worker.
        assertEquals(listOf("employeeName: Pradeep Wasnik"), rows(filtered, "employeeName"))
    }
}
