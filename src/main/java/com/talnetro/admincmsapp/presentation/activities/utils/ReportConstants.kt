/*
 * Holds fixed strings and integer codes for reports: key prefixes that end in "=" and one distinct
 * Int per report, running from 0 through 34 with no gaps.
 */
package com.talnetro.admincmsapp.presentation.activities.utils

object ReportConstants {
    /**
     * Each prefix already ends in "=", so appending a value directly, as in USER_ID + 5, yields
     * "userId=5".
     */
    const val APP_ID = "AppID="
    const val USER_ID = "userId="
    const val REPORT_NAME = "ReportName="
    const val FROM_DATE = "FromDate="
    const val TO_DATE = "ToDate="
    const val TYPE = "Type="
    const val DB_NAME = "DB_Name="
    const val DB_SOURCE = "DB_Source="

    /**
     * Codes 0 to 12 form the first group, covering the garbage collection, house and employee
     * reports; declaration order differs from numeric order here, with 3 declared before 1 and 2.
     */
    const val REPORT_HOUSE_COLLECTION_PATTERN_WISE = 0
    const val REPORT_EMPLOYEE_WISE_COLLECTION_CHART_PATTERN = 3
    const val REPORT_GARBAGE_COLLECTION_EMPLOYEE_WISE = 1
    const val REPORT_GARBAGE_COLLECTION_PERCENT_WISE = 2
    const val REPORT_GARBAGE_COLLECTION_DATE_WISE = 4
    const val REPORT_GARBAGE_COLLECTION_WARD_WISE = 5
    const val REPORT_GARBAGE_COLLECTION_ENTIRE_CITY = 6
    const val REPORT_GARBAGE_PATTERN_AREA_WISE = 7
    const val REPORT_GARBAGE_COLLECTION_DASHBOARD = 8
    const val REPORT_DUMP_YARD_DETAILS = 9
    const val REPORT_GARBAGE_COLLECTION_SUMMERY_HOUSE_WISE = 10
    const val REPORT_DAY_WISE_COLLECTION_SUMMERY = 11
    const val REPORT_EMPLOYEE_COLLECTION_AVERAGE = 12


    /**
     * Codes 13 to 23 are the liquid waste cleaning group, continuing directly after 12.
     */
    const val REPORT_LIQUID_WASTE_CLEANING_REPORT_PATTERN_WISE =13
    const val REPORT_LIQUID_WASTE_CLEANING_EMPLOYEE_WISE =14
    const val REPORT_LIQUID_WASTE_CLEANING_ENTIRE_CITY=15
    const val REPORT_LIQUID_WASTE_CLEANING_WARD_WISE=16
    const val REPORT_LIQUID_WASTE_CLEANING_AREA_WISE=17
    const val REPORT_LIQUID_WASTE_CLEANING_PERCENTAGE_WISE=18
    const val REPORT_EMPLOYEE_WISE_LIQUID_WASTE_CLEANING_CHART_PATTERN = 19
    const val REPORT_LIQUID_WASTE_CLEANING_DATE_WISE = 20
    const val REPORT_LIQUID_WASTE_CLEANING_DASHBOARD = 21
    const val REPORT_DAY_WISE_LIQUID_WASTE_CLEANING_SUMMARY = 22
    const val REPORT_AVERAGE_WISE_EMPLOYEE_LIQUID = 23


    /**
     * Codes 24 to 34 are the street sweeping group, and 34 is the highest code defined.
     */
    const val REPORT_STREET_SWEEPING_COLLECTION_PATTERN_WISE =24
    const val REPORT_STREET_SWEEPING_COLLECTION_EMPLOYEE_WISE =25
    const val REPORT_STREET_SWEEPING_COLLECTION_PERCENTAGE_WISE= 26
    const val REPORT_EMPLOYEE_WISE_STREET_SWEEPING_COLLECTION_CHART_PATTERN = 27

    const val REPORT_STREET_SWEEPING_COLLECTION_DATE_WISE = 28
    const val REPORT_STREET_SWEEPING_COLLECTION_WARD_WISE =29
    const val REPORT_STREET_SWEEPING_COLLECTION_ENTIRE_CITY=30
    const val REPORT_STREET_SWEEPING_CLEANING_AREA_WISE= 31
    const val REPORT_STREET_SWEEPING_COLLECTION_DASHBOARD=32
    const val REPORT_DAY_WISE_STREET_SWEEPING_COLLECTION_SUMMARY =33
    const val REPORT_STREET_SWEEPING_EMPLOYEE_COLLECTION_AVERAGE=34
}
