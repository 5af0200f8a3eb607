package com.talnetro.admincmsapp

import com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.util.MyClusteringAlgo
import org.junit.Assert.assertTrue
import org.junit.Test

class MapsTest : AppTest() {

    private fun markers(out: String): Int =
        Regex("routeMapView: (\\d+) markers").find(out)?.groupValues?.get(1)?.toInt() ?: -1

    @Test
    fun theDashboardsMapCardShowsEachWorkersLastPosition() {
        loginAs("W")
        shell.run("click closeBtn")
        val out = shell.runAll("click imageView\nscreen")
        assertShows(out, "destination: mapFragment")
        assertTrue(out, markers(out) > 0)
    }

    @Test
    fun theSatelliteButtonSwitchesTheTiles() {
        loginAs("W")
        shell.run("click closeBtn")
        val before = shell.runAll("click imageView\nscreen")
        val after = shell.runAll("click satelliteViewBtn\nscreen")
        assertTrue(after, before.substringAfter("tiles ").lines().first() != after.substringAfter("tiles ").lines().first())
    }

    @Test
    fun attendanceRoutesDrawTheEmployeesLineAndTheHouses() {
        open("W", "Worker Attendance / Route", "Worker Attendance / Route")
        val route = shell.runAll("click arrow\nclick employee_route_iv\nscreen")
        assertShows(route, "destination: mapFragment")
        assertTrue(route, !route.contains("0 lines"))
        shell.run("back")
        val houses = shell.runAll("click house_route_iv\nscreen")
        assertTrue(houses, markers(houses) > 0)
    }

    @Test
    fun housesOnMapShowsClusteredHouses() {
        val out = open("W", "Location On Map", "House On Map")
        assertShows(out, "destination: houseOnMapFragment")
        val map = shell.activity.findViewById<org.osmdroid.views.MapView>(R.id.routeMapView)
        val houses = map.overlays.filterIsInstance<MyClusteringAlgo>().single()
        assertTrue(out, houses.mItems.size > 0)
    }

    @Test
    fun locationDetailsOpenAnEmployeesListAndARowOpensTheMap() {
        val out = open("W", "Location On Map", "Location Details")
        assertShows(out, "destination: locationDetailsFragment", "householdRecyclerView: 4 items")
        val list = shell.runAll("click \"Komal Chaudhari\"\nscreen")
        assertShows(list, "destination: employeeLocDetailFragment", "houseAddressTv: ")
        val map = shell.runAll("click locationCard\nscreen")
        assertShows(map, "destination: mapFragment")
        assertTrue(map, markers(map) == 1)
    }
}
