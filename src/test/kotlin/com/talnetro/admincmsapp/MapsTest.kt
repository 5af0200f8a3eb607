/*
 * Checks the map screens: the dashboard's map card, the drawer's live map, attendance routes, the
 * clustered house map with its filter and legend, and the location detail lists. Small regex
 * helpers read marker counts, the tile source and the zoom level out of the screen dump. Some
 * tests reach past the shell into the live MapView or views to set zoom and centre, or to click
 * twice with no settle in between. Tests that change the locale or time zone restore it when they
 * finish.
 */
package com.talnetro.admincmsapp

import android.view.View
import com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.util.MyClusteringAlgo
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MapsTest : AppTest() {

    /**
     * Returns -1 when the dump has no "routeMapView: N markers" line, so checks such as > 0 or ==
     * 1 fail with the dump as their message rather than throwing.
     */
    private fun markers(out: String): Int =
        Regex("routeMapView: (\\d+) markers").find(out)?.groupValues?.get(1)?.toInt() ?: -1

    /**
     * Takes the rest of the first line after "tiles ". Comparing this value before and after a
     * switch shows whether the tile source changed.
     */
    private fun tiles(out: String) = out.substringAfter("tiles ").lines().first()

    /**
     * Uses the last "zoom" match, so when the output holds several dumps the latest one wins. It
     * throws if no zoom appears at all.
     */
    private fun zoom(out: String) = Regex("zoom ([0-9.]+)").findAll(out).last().groupValues[1].toDouble()

    @Test
    fun theDashboardsMapCardShowsEachWorkersLastPosition() {
        loginAs("W")
        // After a W login something must be closed with closeBtn before the dashboard can be used,
        // the same step open() takes.
        shell.run("click closeBtn")
        // The map card sits further down the dashboard list, so the list is scrolled before its
        // imageView is clicked.
        val out = shell.runAll("scroll dashboardRecyclerView\nclick imageView\nscreen")
        assertShows(out, "destination: mapFragment")
        assertTrue(out, markers(out) > 0)
    }

    @Test
    fun openingAWorkersMarkerShowsTheGeocodersAddress() {
        loginAs("W")
        shell.run("click closeBtn")
        val out = shell.runAll("scroll dashboardRecyclerView\nclick imageView\ntap 1\nscreen")
        assertShows(out, "useName: ", "addressTv: ")
    }

    @Test
    fun theDrawersLiveMapFiltersToOneEmployee() {
        val out = open("W", "Location On Map", "On Map Location")
        assertTrue(out, markers(out) > 1)
        val one = shell.runAll("click filterBtn\npick employeeSpinner \"Komal Chaudhari\"\nclick filterBtn\nscreen")
        // After filtering to one employee, the live map must show exactly one marker, that
        // worker's last position.
        assertTrue(one, markers(one) == 1)
    }

    @Test
    fun theSatelliteButtonSwitchesTheTiles() {
        loginAs("W")
        shell.run("click closeBtn")
        val before = shell.runAll("scroll dashboardRecyclerView\nclick imageView\nscreen")
        val after = shell.runAll("click satelliteViewBtn\nscreen")
        assertTrue(after, tiles(before) != tiles(after))
    }

    @Test
    fun attendanceRoutesDrawTheEmployeesLineAndTheHouses() {
        open("W", "Worker Attendance / Route", "Worker Attendance / Route")
        val route = shell.runAll("click arrow\nclick employee_route_iv\nscreen")
        assertShows(route, "destination: mapFragment")
        // The employee route must draw at least one line; the dump reports the line count, which
        // must not be "0 lines".
        assertTrue(route, !route.contains("0 lines"))
        shell.run("back")
        val houses = shell.runAll("click house_route_iv\nscreen")
        assertTrue(houses, markers(houses) > 0)
    }

    @Test
    fun aHouseMarkerOfTheHouseRouteShowsItsHouse() {
        open("W", "Worker Attendance / Route", "Worker Attendance / Route")
        val out = shell.runAll("click arrow\nclick house_route_iv\ntap 2\nscreen")
        assertShows(out, "useName: House Details", "referenceIdTv: EAH")
    }

    @Test
    fun clustersMergeCloseHousesZoomInOnTapAndSplitWhenZoomedIn() {
        val out = open("W", "Location On Map", "House On Map")
        assertShows(out, "destination: houseOnMapFragment")
        // Reads "30 houses in N markers" from the dump. If any houses were merged into clusters, N
        // is smaller than the house count.
        val (houses, shown) = Regex("(\\d+) houses in (\\d+) markers").find(out)!!.destructured
        // all thirty houses, the one of no known property type (no photo) too
        assertEquals("30", houses)
        // At least one marker, and fewer markers than houses, proves that clustering merged some
        // houses.
        assertTrue(out, shown.toInt() in 1 until houses.toInt())
        val zoomedIn = shell.runAll("tap 1\nscreen")
        // Tapping a cluster zooms in rather than opening a house, so no reference id appears yet.
        assertTrue(zoomedIn, zoom(zoomedIn) > zoom(out))
        assertHides(zoomedIn, "houseOnMapReferenceIdTv")
        val map = shell.activity.findViewById<org.osmdroid.views.MapView>(R.id.routeMapView)
        map.controller.setZoom(18.0)
        // single() expects exactly one clustering overlay. At zoom 18, centred on its first house,
        // that house stands apart, and tapping it opens its details.
        map.controller.setCenter(map.overlays.filterIsInstance<MyClusteringAlgo>().single().mItems[0].position)
        assertShows(shell.runAll("screen\ntap 1\nscreen"), "zoom 18.0", "houseOnMapReferenceIdTv: ")
    }

    @Test
    fun theHouseFilterSendsItsSearchTypeEmployeeAndWard() {
        open("W", "Location On Map", "House On Map")
        // two quick taps open the sheet once
        shell.activity.findViewById<View>(R.id.filterBtn).run { performClick(); performClick() }
        shell.settle()
        // The search alone narrows the map to one house once the filter is applied.
        assertShows(shell.runAll("type searchView EAH1011\nclick filterBtn\nscreen"), " 1 houses")
        // Komal Chaudhari scanned six houses today, two of them in ward 1
        val scanned = shell.runAll("click filterBtn\ntype searchView\nclick onlyScannedHouseRadioBtn\n" +
            "pick employeeSpinner \"Komal Chaudhari\"\npick wardSpinner \"Ward 1\"\nclick filterBtn\nscreen")
        assertShows(scanned, " 2 houses")
    }

    @Test
    fun theLiquidPointMapsFilterSpeaksOfLiquidWaste() {
        open("L", "Location On Map", "Liquid Point On Map")
        // For the L user the same filter sheet renames its radio buttons to speak of liquid waste.
        assertShows(shell.runAll("click filterBtn\nscreen"), "allRadioBtn: All Liquid Waste",
            "onlyNotScannedHouseRadioBtn: Only Not Scanned Liquid Waste")
    }

    @Test
    fun theHouseMapShowsItsLegendAndSwitchesItsTiles() {
        val before = open("W", "Location On Map", "House On Map")
        assertShows(shell.runAll("click indicatorCard\nscreen"), "indicatorRecyclerView: 2 items",
            "mapIndicatorTitle: Property Type", "indicatorTitle: Residential")
        // The legend dialog is closed first so that satelliteViewBtn can be reached.
        val after = shell.runAll("click closeDialogBtn\nclick satelliteViewBtn\nscreen")
        assertTrue(after, tiles(before) != tiles(after))
    }

    @Test
    fun westOfUtcTheHouseFilterKeepsThePickedDate() = westOfUtc {
        open("W", "Location On Map", "House On Map")
        shell.run("click filterBtn")
        assertShows(fromAMonthAgo() + screen(), aMonthAgoShown())
    }

    @Test
    fun inGermanADatePickedAfterTheSheetResumedIsKeptAndOpensTheCalendarAgain() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            open("W", "Location On Map", "House On Map")
            shell.runAll("click filterBtn\nclick calenderIv")
            // Pausing and resuming with the calendar open checks that the picker still returns its
            // date to the sheet afterwards.
            shell.pauseAndResume()
            // In the German locale the picker's text field takes dd.MM.yyyy, but the sheet still
            // shows the date in English.
            shell.runAll("click mtrl_picker_header_toggle\ntype mtrl_picker_edit_text_date " +
                LocalDate.now().minusDays(30).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) +
                "\nclick confirm_button\nclick calenderIv")
            // confirm_button in the dump means the second click on calenderIv opened the calendar
            // again.
            assertShows(screen(), aMonthAgoShown(), "confirm_button")
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun locationListsFollowTheFilterDatesAndPageToTheirTotal() {
        open("W", "Location On Map", "Location Details")
        shell.run("click filterBtn")
        fromAMonthAgo()
        // With the from-date a month back, the employee's count covers 25 locations.
        assertShows(shell.runAll("click filterBtn\nscreen"), "employeeName: Komal Chaudhari", "countTv: 25")
        assertShows(shell.runAll("click \"Komal Chaudhari\"\nscreen"), "householdRecyclerView: 20 items")
        // The first page holds 20 rows, and scrolling loads the remaining 5, so the list matches
        // countTv's 25.
        assertShows(shell.runAll("scroll householdRecyclerView\nscreen"), "householdRecyclerView: 25 items")
    }

    @Test
    fun locationDetailsOpenAnEmployeesListAndARowOpensTheMap() {
        val out = open("W", "Location On Map", "Location Details")
        assertShows(out, "destination: locationDetailsFragment", "householdRecyclerView: 4 items")
        // a tap on a card while the list is being replaced does nothing
        tapWhileTheListChanges(R.id.householdRecyclerView)
        assertShows(screen(), "destination: locationDetailsFragment")
        val list = shell.runAll("click \"Komal Chaudhari\"\nscreen")
        assertShows(list, "destination: employeeLocDetailFragment", "houseAddressTv: ")
        val map = shell.runAll("click locationCard\nscreen")
        assertShows(map, "destination: mapFragment")
        // A row's map shows only that one location, as a single marker.
        assertTrue(map, markers(map) == 1)
    }
}
