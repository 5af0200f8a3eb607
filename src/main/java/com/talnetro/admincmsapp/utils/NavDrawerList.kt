/*
 * Builds the navigation drawer content for the user types "W", "L" and "S". menuGroupsList returns
 * the top-level entries, each an icon drawable with a title. menuChildrenList maps some of those
 * entries to the titles of their sub-items. The group list is kept in a field shared by both
 * methods, and menuChildrenList takes its map keys from that list by position, so the groups are
 * built first and the children are then attached to them. Any other userType yields an empty list
 * and an empty map.
 */
package com.talnetro.admincmsapp.utils

import com.talnetro.admincmsapp.R

object NavDrawerList {

    /**
     * Holds the list from the latest menuGroupsList call. Each call assigns a new list rather than
     * clearing this one, so a list returned earlier keeps its contents. Because the field is
     * lateinit, reading it before the first call throws.
     */
    private lateinit var menuGroupsList: MutableList<GroupDataModel>

    /**
     * Order matters here, because menuChildrenList reads positions 2 to 5 of this list. Inserting
     * or moving an entry ahead of Reports changes which groups get children. "W" gets 7 entries,
     * ending with AI Reports, while "L" and "S" get 6. The third title in each list names that
     * type's own work.
     */
    fun menuGroupsList(userType: String): MutableList<GroupDataModel> {
        menuGroupsList = mutableListOf()

        // With no else branch, an unrecognised userType leaves the list empty and returns it.
        when (userType) {
            "W" -> {
                menuGroupsList.add(GroupDataModel(R.drawable.ic_dashboard, "Dashboard"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_worker_attendence, "Worker Attendance / Route"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_garbage_collection, "Garbage Collection"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_worker_summery, "Worker Summery"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_location_on_map, "Location On Map"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_reports, "Reports"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_ai_report, "AI Reports"))
            }
            "L" -> {
                menuGroupsList.add(GroupDataModel(R.drawable.ic_dashboard, "Dashboard"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_worker_attendence, "Worker Attendance / Route"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_garbage_collection, "Liquid Waste Cleaning Point"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_worker_summery, "Worker Summery"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_location_on_map, "Location On Map"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_reports, "Reports"))
            }
            "S" -> {
                menuGroupsList.add(GroupDataModel(R.drawable.ic_dashboard, "Dashboard"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_worker_attendence, "Worker Attendance / Route"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_garbage_collection, "Street Sweeping Point"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_worker_summery, "Worker Summery"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_location_on_map, "Location On Map"))
                menuGroupsList.add(GroupDataModel(R.drawable.ic_reports, "Reports"))
            }
        }

        return menuGroupsList
    }

    /**
     * Returns a new map from group entries to child titles. Dashboard, Worker Attendance / Route
     * and, for "W", AI Reports get no key, so they have no sub-items. Keys come from the stored
     * group list, so menuGroupsList should be called with the same userType first. If an earlier
     * call used a different type, these children would be keyed by that type's groups.
     */
    fun menuChildrenList(userType: String): HashMap<GroupDataModel, ArrayList<String>> {

        val childrenMap: HashMap<GroupDataModel, ArrayList<String>> = hashMapOf()

        val reports = arrayListOf<String>()
        val registrationList = arrayListOf<String>()
        val garbageCollection = arrayListOf<String>()
        val workerSummery = arrayListOf<String>()
        val locationList = arrayListOf<String>()
        val masterDetailsList = arrayListOf<String>()

        // These entries are the same for every user type. Each branch below appends one
        // type-specific entry to locationList, giving it three titles.
        workerSummery.add("Employee Work Summery")
        workerSummery.add("Employee Idle Time")
        locationList.add("Location Details")
        locationList.add("On Map Location")
        masterDetailsList.add("Zone Details")
        masterDetailsList.add("Ward / Prabhag Details")
        masterDetailsList.add("Area Details")
        masterDetailsList.add("Vehicle Type Details")

        // An unrecognised userType matches no branch, so the stored group list is never read and
        // the map comes back empty.
        when (userType) {
            "W" -> {
                reports.add("Household Collection Report (Pattern-Wise)")
                reports.add("Garbage Collection (Employee-Wise)")
                reports.add("Garbage Collection (Percentage-Wise)")
                reports.add("Employee Wise Collection (Chart-Pattern)")
                reports.add("Garbage Collection (Date-Wise)")
                reports.add("Garbage Collection (Ward-Wise)")
                reports.add("Garbage Collection (Entire City)")
                reports.add("Garbage Pattern (Area-Wise)")
                reports.add("Garbage Collection Dashboard")
                reports.add("Dumpyard Details")
                reports.add("Garbage Collection Summery (House-Wise)")
                reports.add("Day-Wise Collection Summery")
                reports.add("Employee Collection Average")

                garbageCollection.add("Household Collection")
                garbageCollection.add("Dump Yard Trips")


                registrationList.add("House Registration")
                registrationList.add("Garbage Point Registration")
                registrationList.add("Dump Yard Registration")
                registrationList.add("Employee Registration")
                registrationList.add("CT / PT Registration")

                locationList.add("House On Map")

                // The groups are rebuilt only when the stored list is empty, for example after a
                // call with an unknown type. If menuGroupsList was never called, reading the
                // lateinit field throws before this check runs.
                if (menuGroupsList.isEmpty()) menuGroupsList(userType)

                // For "W", index 2 is Garbage Collection, with Household Collection and Dump Yard
                // Trips. Index 4 is Location On Map, with Location Details, On Map Location and
                // House On Map.
                childrenMap[menuGroupsList[2]] = garbageCollection
                childrenMap[menuGroupsList[3]] = workerSummery
                childrenMap[menuGroupsList[4]] = locationList
                childrenMap[menuGroupsList[5]] = reports
            }
            "L" -> {
                reports.add("Liquid Waste Cleaning Report (Pattern-wise)")
                reports.add("Liquid Waste Cleaning (Employee-wise)")
                reports.add("Liquid Waste Cleaning (Entire City)")
                reports.add("Liquid Waste Cleaning (Ward-Wise)")
                reports.add("Liquid Waste Cleaning (Area-wise)")
                reports.add("Liquid Waste Cleaning (Percentage-Wise)")
                reports.add("Employee Wise Liquid Waste Cleaning (Chart-Pattern)")
                reports.add("Liquid Waste Cleaning (Date-wise)")
                reports.add("Liquid Waste Cleaning Dashboard")
                reports.add("Day-wise Liquid Waste Cleaning Summary")
                reports.add("Average Wise Employee Liquid Waste Cleaning")

                garbageCollection.add("Liquid Waste Cleaning Point")
                registrationList.add("Liquid Waste Cleaning Point Registration ")
                registrationList.add("Employee Registration  ")
                locationList.add("Liquid Point On Map")

                if (menuGroupsList.isEmpty()) menuGroupsList(userType)

                // These are the same positions as for "W". Index 2 is Liquid Waste Cleaning Point,
                // whose only child has the same title, and index 5 is Reports, with eleven
                // entries.
                childrenMap[menuGroupsList[2]] = garbageCollection
                childrenMap[menuGroupsList[3]] = workerSummery
                childrenMap[menuGroupsList[4]] = locationList
                childrenMap[menuGroupsList[5]] = reports
            }
            "S" -> {
                reports.add("Street Sweeping Collection Report (Pattern-wise)")
                reports.add("Street Sweeping Collection (Employee-wise)")
                reports.add("Street Sweeping Collection (Percentage-Wise)")
                reports.add("Employee Wise Street Sweeping Collection (Chart-Pattern)")
                reports.add("Street Sweeping Collection (Date-wise)")
                reports.add("Street Sweeping Collection (Ward-Wise)")
                reports.add("Street Sweeping Collection (Entire City)")
                reports.add("Street Sweeping Pattern (Area-wise)")
                reports.add("Street Sweeping Collection Dashboard")
                reports.add("Day-wise Street Sweeping Collection Summary")
                reports.add("Street Sweeping Employee Collection Average")

                garbageCollection.add("Street Sweeping Point")
                garbageCollection.add("Street Sweeping Point Beat")
                registrationList.add("Street Sweeping Point Registration ")
                registrationList.add("Street Sweeping Beat Registration ")
                registrationList.add("Employee Registration")
                locationList.add("Street Point On Map")

                if (menuGroupsList.isEmpty()) menuGroupsList(userType)

                childrenMap[menuGroupsList[2]] = garbageCollection
                childrenMap[menuGroupsList[3]] = workerSummery
                childrenMap[menuGroupsList[4]] = locationList
                childrenMap[menuGroupsList[5]] = reports
            }
        }
        return childrenMap
    }

}
