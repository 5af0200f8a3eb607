/*
 * Single-letter codes that tag house, street and liquid employee types.
 */
package com.talnetro.admincmsapp.utils

object EmpType {
    const val HouseEmployeeType = "W"
    const val StreetEmployeeType = "S"
    const val LiquidEmployeeType = "L"
}
