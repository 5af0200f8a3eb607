/*
 * Formats today's date as yyyy-MM-dd, or as dd MMM yyyy with English month names, and converts the
 * second shape into the first.
 */
package com.talnetro.admincmsapp.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTimeUtils {
    private const val SERVER_DATE_FORMAT_LOCAL = "yyyy-MM-dd"
    const val DAY_MONTH_YEAR = "dd MMM yyyy"

    @SuppressLint("SimpleDateFormat")
    fun getYyyyMMddDate(): String {
        val sdf = SimpleDateFormat(SERVER_DATE_FORMAT_LOCAL, Locale.ENGLISH)
        return sdf.format(Calendar.getInstance().time)
    }


    @SuppressLint("SimpleDateFormat")
    fun getddMMMyyyyDate(): String {
        val sdf = SimpleDateFormat(DAY_MONTH_YEAR, Locale.ENGLISH)
        return sdf.format(Calendar.getInstance().time)
    }


    /**
     * Parses with English month abbreviations, so "07 Mar yyyy" becomes "yyyy-03-07". Text in any
     * other shape throws a ParseException to the caller.
     */
    fun convertDateToYyyyMmDd(date: String): String {

        val prev = SimpleDateFormat(DAY_MONTH_YEAR, Locale.ENGLISH)

        return SimpleDateFormat(SERVER_DATE_FORMAT_LOCAL, Locale.ENGLISH).format(prev.parse(date)!!)
    }

}
