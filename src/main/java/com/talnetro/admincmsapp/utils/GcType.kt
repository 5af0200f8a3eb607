/*
 * Integer codes for the house, dump, liquid and street types.
 */
package com.talnetro.admincmsapp.utils

object GcType {
    const val HouseType = 1
    const val DumpType = 3
    const val LiquidType = 4
    const val StreetType = 5
}
