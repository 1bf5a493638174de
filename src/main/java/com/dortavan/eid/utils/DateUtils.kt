package com.dortavan.eid.utils

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.utils.getISO8601DateFormatter
import com.dramevik.mobileid.common.utils.getISO8601FullTimestampFormat
import java.util.Calendar
import java.util.Date

object DateUtils {
    private val log by LoggerFactory()

    /**
     * Returns the age in years that a person would have on a specified date.
     * For example: if birthDate corresponds to April 1, 2000 and the referenceDate
     * is January 1, 2001, the age would be 0; if the referenceDate were
     * April 1, 2001, it would be 1.
     * @param birthDate The date the person was born
     * @param referenceDate The date to check the age against
     * @return a int value representing the age, or -1 if a date is missing or the birth date is after the reference date
     */
    @JvmStatic
    fun getAge(birthDate: Date?, referenceDate: Date?): Int {
        var bothDatesArePresent = true
        if (birthDate == null || referenceDate == null) bothDatesArePresent = false
        if (bothDatesArePresent) {
            // Dates are compared only by year, month and day below, but this check uses the full
            // timestamp, so a birth later on the same day as the reference gives -1.
            val today = Calendar.getInstance()
            today.time = referenceDate!!
            val birthCalendar = Calendar.getInstance()
            birthCalendar.time = birthDate!!
            if (birthCalendar.after(today)) {
                return -1
            }
            val todayYear = today[Calendar.YEAR]
            val birthYear = birthCalendar[Calendar.YEAR]
            val todayMonth = today[Calendar.MONTH]
            val birthMonth = birthCalendar[Calendar.MONTH]
            // Equal dates give 0. A birthday falling on the reference date counts as a completed
            // year.
            var yearDiff = todayYear - birthYear
            // if the birth month comes later in the year than today's month - for example,
            // birth: 1/12/2001 today: 31/5/2012 - the yearDiff will give 11 years but it should be 10
            if (birthMonth > todayMonth) {
                yearDiff--
            } else if (todayMonth == birthMonth) {
                val todayDay = today[Calendar.DAY_OF_MONTH]
                val birthDay = birthCalendar[Calendar.DAY_OF_MONTH]
                // if birth date was 24 but today's date is still 10 - for example,
                // birth: 24/5/2001 today: 10/5/2012 - the yearDiff will give 11 years but it should be 10
                if (birthDay > todayDay) {
                    yearDiff--
                }
            }
            return yearDiff
        }
        return -1
    }

    /**
     * An attempt to parse a date from string
     * @param dateOfBirth E.g: "1960-06-01"
     * @return the parsed date or null if it fails
     */
    fun parseStringToDate(dateOfBirth: String?): Date? {
        // Any exception from parsing, whatever the input, is logged and turned into null rather
        // than thrown.
        return try {
            getISO8601DateFormatter().parse(dateOfBirth)
        } catch (exception: Exception) {
            log.d("Parse string to date failure")
            null
        }
    }

    /**
     * An attempt to parse a date from a timestamp in milliseconds
     * @param timestampString e.g.: "1675937388000"
     * @return the parsed date or null if it fails
     */
    fun timestampToDate(timestampString: String): Date? {
        // A non-numeric or out-of-range string makes toLong throw; that is caught and gives null.
        // The value is read as epoch milliseconds.
        return try {
            Date(timestampString.toLong())
        } catch (exception: Exception) {
            log.d("Parse timestamp to date failure")
            null
        }
    }

    /**
     * If compose of date, time and UTC, parses the full timestamp
     * @param lastUpdatedValue e.g.: 2007-06-05T14:34:28-0700
     * @return The parsed date or null if it fails
     */
    fun getLastUpdateTimeStamp(lastUpdatedValue: String): Date? {
        return try {
            return getISO8601FullTimestampFormat().parse(lastUpdatedValue)
        } catch (exception: Exception) {
            // Unlike the other parsers, this one logs at error level and includes the rejected
            // value.
            log.e("Last update date $lastUpdatedValue can't be parsed", exception)
            null
        }
    }
}
