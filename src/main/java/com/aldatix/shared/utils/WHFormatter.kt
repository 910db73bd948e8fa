/*
 * Formats and parses dates with patterns the caller supplies, and does small number and time
 * arithmetic. Each date call builds its own SimpleDateFormat, so no formatter is shared between
 * calls or threads.
 */
package com.aldatix.shared.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object WHFormatter {


    @JvmStatic
    private fun dateTimeFormatter(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    }


    /**
     * A null date gives an empty string. The default pattern is replaced by whDateFormat before
     * formatting.
     */
    @JvmStatic
    fun dateToString(date: Date?, whDateFormat: String?): String {
        if (date == null) {
            return ""
        }
        val formatter = dateTimeFormatter()
        formatter.applyPattern(whDateFormat)
        return formatter.format(date)
    }

    //region Math Format Util
    @JvmStatic
    fun setDigits(field: Double, maximumFractionDigits: Int): Double {
        var pattern = "%."
        pattern += maximumFractionDigits
        pattern += "f"
        val formatted = String.format(pattern, field)
        val normalized = formatted.trim().replace(",", ".")
        return  (if (normalized == "") "0" else normalized).toDouble()
    }

    /**
     * Rounds both inputs to five decimal places before subtracting. The difference itself is not
     * rounded again.
     */
    @JvmStatic
    fun diff(numberFirst: Double, numberSecond: Double): Double {
        val maximumFractionDigits = 5
        return setDigits(numberFirst, maximumFractionDigits) - setDigits(numberSecond, maximumFractionDigits)
    }


    /**
     * Subtracts end from start, field by field, borrowing a minute or an hour when needed.
     * "10:05:10" minus "08:07:20" borrows in both fields and gives "1:57:50". Fields are not
     * zero-padded.
     */
    @JvmStatic
    fun timeDiff(start: String, end: String): String {
        val start_time = start.split(":")
        val end_time = end.split(":")
        var hour1 = start_time[0].toInt()
        var min1 = start_time[1].toInt()
        var second1 = start_time[2].toInt()
        var hour2 = end_time[0].toInt()
        var min2 = end_time[1].toInt()
        var second2 = end_time[2].toInt()

        // find difference
        val sec:Int = when (second2 > second1) {
            true -> {
                min1 -= 1
                second1 += 60
                second1 - second2
            }
            else -> second1 - second2
        }


        val min = when (min2 > min1) {
            true -> {
                hour1 -= 1
                min1 += 60
                min1 - min2
            }
            else -> min1 - min2
        }

        val hr = hour1 - hour2

        return "$hr:$min:$sec"
    }

    /**
     * Returns null when the input is null or does not parse under whDateFormat.
     */
    @JvmStatic
    fun stringToDate(dateTimeString: String?, whDateFormat: String): Date? {
        if (dateTimeString == null) {
            return null
        }
        val formatter = dateTimeFormatter()
        formatter.applyPattern(whDateFormat)
        return try {
            formatter.parse(dateTimeString)
        } catch (e: Exception) {
            null
        }
    }
}
