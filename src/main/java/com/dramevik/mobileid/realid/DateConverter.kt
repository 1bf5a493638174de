package com.dramevik.mobileid.realid

import java.util.Calendar

/**
 * Turns a date picker's year, zero-based month and day into epoch milliseconds. The time of day
 * is kept from "now"; the Real ID screens show only the date.
 */
internal object DateConverter {

    fun getDateFromCalendar(year: Int, month: Int, dayOfMonth: Int): Long =
        Calendar.getInstance().apply { set(year, month, dayOfMonth) }.timeInMillis
}
