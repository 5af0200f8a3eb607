/*
 * Builds the navigation drawer's two-level menu for a user type. Each call starts a fresh list
 * with Dashboard and Worker Attendance, then a when on the type string appends four more parents
 * for "W", "S" or "L": a collection entry, Work Summary, Location On Map and Reports. Parents are
 * NavParentItem values whose pageConst comes from the screen constants here. Their children are
 * NavChildItem values, and report children take their pageConst from ReportConstants.
 * NavChildAdapter later shows these children and uses the parent's pageConst to decide how a tap
 * is reported.
 */
package com.talnetro.admincmsapp.presentation.activities.utils

import com.talnetro.admincmsapp.R

object DrawerList {

    /**
     * Screen constants run from 50 to 63 and are the pageConst values drawer entries carry; report
     * children use ReportConstants values instead of these.
     */
    const val DASHBOARD_SCREEN = 50
    const val ATTENDANCE_SCREEN = 51
    const val GARBAGE_COLLECTION_SCREEN = 52
    const val HOUSEHOLD_COLLECTION_SCREEN = 53
    const val DUMP_YARD_TRIP_COLLECTION_SCREEN = 54
    const val WORKER_SUMMERY_SCREEN = 55
    const val EMPLOYEE_WORKER_SUMMERY_SCREEN = 55
    const val EMPLOYEE_IDLE_SUMMERY_SCREEN = 56
    const val LOCATION_ON_MAP_SCREEN = 57
    const val LOCATION_DETAILS_SCREEN = 58
    const val ON_MAP_LOCATION_SCREEN = 59
    /**
     * Used by the third Location On Map child in all three branches, whatever its title, so the
     * screen variant cannot be told from this value alone, only together with the user type.
     */
    const val HOUSE_ON_MAP_SCREEN = 60
    const val STREET_SWEEPING_POINT_SCREEN = 61
    /**
     * NavChildAdapter compares a parent's pageConst with this value to report a child tap as a
     * parent and report pair.
     */
    const val REPORTS_SCREEN = 62
    const val LIQUID_WASTE_CLEANING_POINT_SCREEN = 63

    /**
     * Returns a newly built list on every call, in display order. For "W", "S" or "L" it holds six
     * parents. The match is exact and case-sensitive and the when has no else, so "w", an empty
     * string or any other type yields only the two common entries. Because the child lists are
     * also made per call, the appends inside the branches never pile up across calls.
     */
    fun getNavDrawerList(userType: String): MutableList<NavParentItem> {

        val navList: MutableList<NavParentItem> = mutableListOf()

        // Dashboard has no children and is the only entry built with isExpanded = true; the others
        // leave isExpanded to NavParentItem's default.
        navList.add(
            NavParentItem(
                title = "Dashboard",
                icon = R.drawable.ic_dashboard,
                childItemList = null,
                pageConst = DASHBOARD_SCREEN,
                isExpanded = true
            )
        )
        // A null childItemList marks an entry with no submenu, as for Dashboard.
        navList.add(
            NavParentItem(
                title = "Worker Attendance / Route",
                icon = R.drawable.ic_worker_attendence,
                childItemList = null,
                pageConst = ATTENDANCE_SCREEN
            )
        )

        // Made before the when so that each of the three branches attaches the same two children
        // to Work Summary. The first child carries 55, the same pageConst as its Work Summary
        // parent.
        val workSummeryChildList: MutableList<NavChildItem> = mutableListOf(
            NavChildItem(
                title = "Employee Work Summary",
                pageConst = WORKER_SUMMERY_SCREEN
            ),
            NavChildItem(
                title = "Employee Idle Time",
                pageConst = EMPLOYEE_IDLE_SUMMERY_SCREEN
            )
        )

        // Starts with two children, and each branch appends a third before attaching it, so
        // Location On Map ends with three children; for "S": Location Details (58), On Map
        // Location (59), Street Point On Map (60).
        val locationChildList: MutableList<NavChildItem> = mutableListOf(
            NavChildItem(
                title = "Location Details",
                pageConst = LOCATION_DETAILS_SCREEN
            ),
            NavChildItem(
                title = "On Map Location",
                pageConst = ON_MAP_LOCATION_SCREEN
            )
        )

        // Each branch adds its entries in display order: collection entry, Work Summary, Location
        // On Map, Reports.
        when (userType) {
            /*--------------------------------------------------------------------------------------------------
                                                            "W" Nav Items
            --------------------------------------------------------------------------------------------------*/
            "W" -> {
                // In the "W" branch the collection entry opens into two children, 53 and 54.
                val garbageListChild: MutableList<NavChildItem> = mutableListOf(
                    NavChildItem(
                        title = "Household Collection",
                        pageConst = HOUSEHOLD_COLLECTION_SCREEN
                    ),
                    NavChildItem(
                        title = "Dump Yard Trips",
                        pageConst = DUMP_YARD_TRIP_COLLECTION_SCREEN
                    )
                )
                // The parent's pageConst is GARBAGE_COLLECTION_SCREEN (52); the "S" and "L"
                // branches reuse this same value for their own collection entries.
                navList.add(
                    NavParentItem(
                        title = "Garbage Collection",
                        icon = R.drawable.ic_garbage_collection,
                        childItemList = garbageListChild,
                        pageConst = GARBAGE_COLLECTION_SCREEN,
                    )
                )

                navList.add(
                    NavParentItem(
                        title = "Work Summary",
                        icon = R.drawable.ic_worker_summery,
                        pageConst = WORKER_SUMMERY_SCREEN,
                        childItemList = workSummeryChildList
                    )
                )

                // The third child, using HOUSE_ON_MAP_SCREEN, goes into the list made for this
                // call, so it appears exactly once.
                locationChildList.add(
                    NavChildItem(
                        title = "House On Map",
                        pageConst = HOUSE_ON_MAP_SCREEN
                    )
                )
                navList.add(
                    NavParentItem(
                        title = "Location On Map",
                        icon = R.drawable.ic_location_on_map,
                        pageConst = LOCATION_ON_MAP_SCREEN,
                        childItemList = locationChildList
                    )
                )

                // Twelve report children, each identified by a ReportConstants value; the "S" and
                // "L" lists have eleven and no house-wise summary.
                val reportsList: MutableList<NavChildItem> = mutableListOf(
                    NavChildItem(
                        title = "Household Collection Report (Pattern-Wise)",
                        pageConst = ReportConstants.REPORT_HOUSE_COLLECTION_PATTERN_WISE
                    ),
                    NavChildItem(
                        title = "Garbage Collection (Employee-Wise)",
                        pageConst = ReportConstants.REPORT_GARBAGE_COLLECTION_EMPLOYEE_WISE
                    ),
                    NavChildItem(
                        title = "Garbage Collection (Percentage-Wise)",
                        pageConst = ReportConstants.REPORT_GARBAGE_COLLECTION_PERCENT_WISE
                    ),
                    NavChildItem(
                        title = "Employee Wise Collection (Chart-Pattern)",
                        pageConst = ReportConstants.REPORT_EMPLOYEE_WISE_COLLECTION_CHART_PATTERN
                    ),
                    NavChildItem(
                        title = "Garbage Collection (Date-Wise)",
                        pageConst = ReportConstants.REPORT_GARBAGE_COLLECTION_DATE_WISE
                    ),
                    NavChildItem(
                        title = "Garbage Collection (Ward-Wise)",
                        pageConst = ReportConstants.REPORT_GARBAGE_COLLECTION_WARD_WISE
                    ),
                    NavChildItem(
                        title = "Garbage Collection (Entire City)",
                        pageConst = ReportConstants.REPORT_GARBAGE_COLLECTION_ENTIRE_CITY
                    ),
                    NavChildItem(
                        title = "Garbage Pattern (Area-Wise)",
                        pageConst = ReportConstants.REPORT_GARBAGE_PATTERN_AREA_WISE
                    ),
                    NavChildItem(
                        title = "Garbage Collection Dashboard",
                        pageConst = ReportConstants.REPORT_GARBAGE_COLLECTION_DASHBOARD
                    ),
                    NavChildItem(
                        title = "Garbage Collection Summary (House-Wise)",
                        pageConst = ReportConstants.REPORT_GARBAGE_COLLECTION_SUMMERY_HOUSE_WISE
                    ),
                    NavChildItem(
                        title = "Day-Wise Collection Summary",
                        pageConst = ReportConstants.REPORT_DAY_WISE_COLLECTION_SUMMERY
                    ),
                    NavChildItem(
                        title = "Employee Collection Average",
                        pageConst = ReportConstants.REPORT_EMPLOYEE_COLLECTION_AVERAGE
                    )
                )

                // The Reports parent carries REPORTS_SCREEN, which makes NavChildAdapter pass both
                // the parent and the report constant when one of these children is tapped.
                navList.add(
                    NavParentItem(
                        title = "Reports",
                        icon = R.drawable.ic_reports,
                        pageConst = REPORTS_SCREEN,
                        childItemList = reportsList
                    )
                )
            }
            /*--------------------------------------------------------------------------------------------------
                                                            Street Sweeping Nav Items
            --------------------------------------------------------------------------------------------------*/
            "S" -> {
                // The "S" collection entry has a single child with the same title as its parent,
                // pointing to STREET_SWEEPING_POINT_SCREEN (61).
                val garbageListChild: MutableList<NavChildItem> = mutableListOf(
                    NavChildItem(
                        title = "Street Sweeping Point",
                        pageConst = STREET_SWEEPING_POINT_SCREEN
                    )
                )
                // Reuses GARBAGE_COLLECTION_SCREEN, so this entry's pageConst is 52, as for the
                // "W" Garbage Collection entry; only the title and the child differ.
                navList.add(
                    NavParentItem(
                        title = "Street Sweeping Point",
                        icon = R.drawable.ic_garbage_collection,
                        childItemList = garbageListChild,
                        pageConst = GARBAGE_COLLECTION_SCREEN,
                    )
                )

                // Attaches the shared workSummeryChildList, so Work Summary has the same two
                // children for all three types.
                navList.add(
                    NavParentItem(
                        title = "Work Summary",
                        icon = R.drawable.ic_worker_summery,
                        pageConst = WORKER_SUMMERY_SCREEN,
                        childItemList = workSummeryChildList
                    )
                )

                // Titled for street points but still HOUSE_ON_MAP_SCREEN (60).
                locationChildList.add(
                    NavChildItem(
                        title = "Street Point On Map",
                        pageConst = HOUSE_ON_MAP_SCREEN
                    )
                )
                navList.add(
                    NavParentItem(
                        title = "Location On Map",
                        icon = R.drawable.ic_location_on_map,
                        pageConst = LOCATION_ON_MAP_SCREEN,
                        childItemList = locationChildList
                    )
                )

                // Eleven report children in the order of the "W" list without its house-wise
                // summary, all using street sweeping ReportConstants values.
                val reportsList: MutableList<NavChildItem> = mutableListOf(
                    NavChildItem(
                        title = "Street Sweeping Collection Report (Pattern-wise)",
                        pageConst = ReportConstants.REPORT_STREET_SWEEPING_COLLECTION_PATTERN_WISE
                    ),
                    NavChildItem(
                        title = "Street Sweeping Collection (Employee-wise)",
                        pageConst = ReportConstants.REPORT_STREET_SWEEPING_COLLECTION_EMPLOYEE_WISE
                    ),
                    NavChildItem(
                        title = "Street Sweeping Collection (Percentage-Wise)",
                        pageConst = ReportConstants.REPORT_STREET_SWEEPING_COLLECTION_PERCENTAGE_WISE
                    ),
                    NavChildItem(
                        title = "Employee Wise Street Sweeping Collection (Chart-Pattern)",
                        pageConst = ReportConstants.REPORT_EMPLOYEE_WISE_STREET_SWEEPING_COLLECTION_CHART_PATTERN
                    ),
                    NavChildItem(
                        title = "Street Sweeping Collection (Date-wise)",
                        pageConst = ReportConstants.REPORT_STREET_SWEEPING_COLLECTION_DATE_WISE
                    ),
                    NavChildItem(
                        title = "Street Sweeping Collection (Ward-Wise)",
                        pageConst = ReportConstants.REPORT_STREET_SWEEPING_COLLECTION_WARD_WISE
                    ),
                    NavChildItem(
                        title = "Street Sweeping Collection (Entire City)",
                        pageConst = ReportConstants.REPORT_STREET_SWEEPING_COLLECTION_ENTIRE_CITY
                    ),
                    NavChildItem(
                        title = "Street Sweeping Pattern (Area-Wise)",
                        pageConst = ReportConstants.REPORT_STREET_SWEEPING_CLEANING_AREA_WISE
                    ),
                    NavChildItem(
                        title = "Street Sweeping Collection Dashboard",
                        pageConst = ReportConstants.REPORT_STREET_SWEEPING_COLLECTION_DASHBOARD
                    ),
                    NavChildItem(
                        title = "Day-wise Street Sweeping Collection Summary",
                        pageConst = ReportConstants.REPORT_DAY_WISE_STREET_SWEEPING_COLLECTION_SUMMARY
                    ),
                    NavChildItem(
                        title = "Street Sweeping Employee Collection Average",
                        pageConst = ReportConstants.REPORT_STREET_SWEEPING_EMPLOYEE_COLLECTION_AVERAGE
                    )
                )

                // Same REPORTS_SCREEN parent as in "W", so a tap on one of these children is
                // reported as 62 plus the report constant.
                navList.add(
                    NavParentItem(
                        title = "Reports",
                        icon = R.drawable.ic_reports,
                        pageConst = REPORTS_SCREEN,
                        childItemList = reportsList
                    )
                )
            }
            /*--------------------------------------------------------------------------------------------------
                                                            LIquid Waste Nav Items
            --------------------------------------------------------------------------------------------------*/
            "L" -> {
                // One child pointing to LIQUID_WASTE_CLEANING_POINT_SCREEN (63), titled like its
                // parent.
                val garbageListChild: MutableList<NavChildItem> = mutableListOf(
                    NavChildItem(
                        title = "Liquid Waste Cleaning Point",
                        pageConst = LIQUID_WASTE_CLEANING_POINT_SCREEN
                    )
                )
                // pageConst is again 52 (GARBAGE_COLLECTION_SCREEN), shared with the "W" and "S"
                // collection entries.
                navList.add(
                    NavParentItem(
                        title = "Liquid Waste Cleaning Point",
                        icon = R.drawable.ic_garbage_collection,
                        childItemList = garbageListChild,
                        pageConst = GARBAGE_COLLECTION_SCREEN,
                    )
                )

                navList.add(
                    NavParentItem(
                        title = "Work Summary",
                        icon = R.drawable.ic_worker_summery,
                        pageConst = WORKER_SUMMERY_SCREEN,
                        childItemList = workSummeryChildList
                    )
                )

                // The third child again uses HOUSE_ON_MAP_SCREEN (60); only its title differs from
                // the other branches.
                locationChildList.add(
                    NavChildItem(
                        title = "Liquid Point On Map",
                        pageConst = HOUSE_ON_MAP_SCREEN
                    )
                )
                navList.add(
                    NavParentItem(
                        title = "Location On Map",
                        icon = R.drawable.ic_location_on_map,
                        pageConst = LOCATION_ON_MAP_SCREEN,
                        childItemList = locationChildList
                    )
                )

                // Eleven children in an order unlike "S": Entire City and Ward-Wise come right
                // after Employee-Wise, ahead of Area-Wise, Percentage-Wise, Chart-Pattern and
                // Date-Wise.
                val reportsList: MutableList<NavChildItem> = mutableListOf(
                    NavChildItem(
                        title = "Liquid Waste Cleaning Report (Pattern-Wise)",
                        pageConst = ReportConstants.REPORT_LIQUID_WASTE_CLEANING_REPORT_PATTERN_WISE
                    ),
                    NavChildItem(
                        title = "Liquid Waste Cleaning (Employee-Wise)",
                        pageConst = ReportConstants.REPORT_LIQUID_WASTE_CLEANING_EMPLOYEE_WISE
                    ),
                    NavChildItem(
                        title = "Liquid Waste Cleaning (Entire City)",
                        pageConst = ReportConstants.REPORT_LIQUID_WASTE_CLEANING_ENTIRE_CITY
                    ),
                    NavChildItem(
                        title = "Liquid Waste Cleaning (Ward-Wise)",
                        pageConst = ReportConstants.REPORT_LIQUID_WASTE_CLEANING_WARD_WISE
                    ),
                    NavChildItem(
                        title = "Liquid Waste Pattern (Area-Wise)",
                        pageConst = ReportConstants.REPORT_LIQUID_WASTE_CLEANING_AREA_WISE
                    ),
                    NavChildItem(
                        title = "Liquid Waste Cleaning (Percentage-Wise)",
                        pageConst = ReportConstants.REPORT_LIQUID_WASTE_CLEANING_PERCENTAGE_WISE
                    ),
                    NavChildItem(
                        title = "Employee Wise Liquid Waste Cleaning (Chart-Pattern)",
                        pageConst = ReportConstants.REPORT_EMPLOYEE_WISE_LIQUID_WASTE_CLEANING_CHART_PATTERN
                    ),
                    NavChildItem(
                        title = "Liquid Waste Cleaning (Date-Wise)",
                        pageConst = ReportConstants.REPORT_LIQUID_WASTE_CLEANING_DATE_WISE
                    ),
                    NavChildItem(
                        title = "Liquid Waste Cleaning Collection Dashboard",
                        pageConst = ReportConstants.REPORT_LIQUID_WASTE_CLEANING_DASHBOARD
                    ),
                    NavChildItem(
                        title = "Day-wise Liquid Waste Cleaning Summary",
                        pageConst = ReportConstants.REPORT_DAY_WISE_LIQUID_WASTE_CLEANING_SUMMARY
                    ),
                    NavChildItem(
                        title = "Average Wise Employee Liquid Waste Cleaning",
                        pageConst = ReportConstants.REPORT_AVERAGE_WISE_EMPLOYEE_LIQUID
                    )
                )

                // Same REPORTS_SCREEN parent, so these taps also carry the parent and the report
                // constant.
                navList.add(
                    NavParentItem(
                        title = "Reports",
                        icon = R.drawable.ic_reports,
                        pageConst = REPORTS_SCREEN,
                        childItemList = reportsList
                    )
                )
            }
        }
        // Nothing here keeps a reference to the returned list, so a caller that changes it does
        // not affect later calls.
        return navList
    }
}
