/*
 * Holds the server endpoints, response status strings and date helpers. Dates travel in two text
 * shapes, the filter shape dd/MM/yyyy and the server shape M/d/yyyy. Each helper builds its own
 * SimpleDateFormat per call, so no formatter is shared between calls.
 */
package com.talnetro.admincmsapp.utils

import android.annotation.SuppressLint
import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AppUtils {
    const val BASE_URL = "https://androidcmsapi.ictsbm.com"

    const val SERVER_REPORT_URL = "https://ictsbm.com/"

    const val STATUS_ERROR = "error"
    const val STATUS_SUCCESS = "success"
    const val CONTENT_TYPE = "application/json"
    private const val SERVER_DATE_FORMAT = "M/d/yyyy"
    private const val FILTER_DATE_FORMATE = "dd/MM/yyyy"
    private const val TAG = "AppUtils"

    /**
     * The one setting that points the app at another server: with the system property cms.server
     * set (for example by the start command to the stub server), the scheme and host of [url] are
     * replaced by its value; without it [url] is returned as it is.
     */
    fun serverUrl(url: String): String {
        val server = System.getProperty("cms.server") ?: return url
        return server + "/" + url.substringAfter("://").substringAfter('/', "")
    }

    @SuppressLint("SimpleDateFormat")
    fun getSeverDate(): String {
        val sdf = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH)
        return sdf.format(Calendar.getInstance().time)
    }
    /**
     * Converts the filter shape to the server shape, with month first and no leading zeros, so day
     * 05 month 03 becomes "3/5/yyyy". On a ParseException the stack trace is printed and the
     * still-empty result is returned.
     */
    @SuppressLint("SimpleDateFormat")
    fun getSeverDate(date : String): String{
        val dateFormatTo = SimpleDateFormat(FILTER_DATE_FORMATE, Locale.ENGLISH)
        val formatTo = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH)
        var getDate = ""
        try {
            val getDateFrom = dateFormatTo.parse(date)!!
            getDate = formatTo.format(getDateFrom)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return getDate
    }

    @SuppressLint("SimpleDateFormat")
    fun getFilterCurrentDateString(): String {

        val instance = Calendar.getInstance()

        val day = instance.get(Calendar.DAY_OF_MONTH)
        val month = instance.get(Calendar.MONTH) + 1
        val year = instance.get(Calendar.YEAR)

        // Day and month are not zero-padded, so the 5th of March gives "5/3/yyyy". The dd/MM/yyyy
        // parser still reads this, because SimpleDateFormat ignores the letter count when parsing
        // numeric fields separated by slashes.
        return ("$day/$month/$year")

    }

    @SuppressLint("SimpleDateFormat")
    fun getFilterCurrentDate(txt_date: String?): Calendar? {
        var setCalenderDateTime: Calendar? = null
        try {
            // The Calendar is created before parsing, so a null or unparsable string leaves it at
            // the current time rather than returning null. The error is only logged.
            setCalenderDateTime = Calendar.getInstance()
            val sdf = SimpleDateFormat(FILTER_DATE_FORMATE, Locale.ENGLISH)
            setCalenderDateTime.time = sdf.parse(txt_date)
        } catch (e: Exception) {
            e.localizedMessage?.let { Log.e(TAG, it) }
        }

        return setCalenderDateTime
    }

    fun getMinCurrentYearDate(): Date {

        val instance = Calendar.getInstance()

        // The actual minimum of DATE is 1 and of MONTH is 0, plus 1 for the one-based text, so
        // this builds "1/1/<last year>". The result is midnight on January 1 of the previous year.
        val min_year_date_calendar = getFilterCurrentDate(
            "${instance.getActualMinimum(Calendar.DATE)}/" +
                    "${instance.getActualMinimum(Calendar.MONTH) + 1}/" +
                    "${instance.get(Calendar.YEAR) - 1}"
        )

        // getFilterCurrentDate returns a Calendar once Calendar.getInstance succeeds, so this !!
        // does not fail on a bad string.
        return min_year_date_calendar!!.time

    }

}
