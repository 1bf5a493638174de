/*
 * Formats dates for inbox labels, delegating each format to the injected TimeDateProvider.
 */
package com.dramevik.mobileid.ui.inbox

import com.dramevik.mobileid.common.utils.empty

import java.util.Calendar
import java.util.Date

class InboxDateFormatter(private val timeDateProvider: TimeDateProvider) {

    /**
     * Shows only the time when date falls on the same calendar day as currentCalendar, otherwise
     * the date. For example, with today being 5 March, 09:30 today gives the time and 4 March
     * gives the date. The default currentCalendar uses the device's current time and zone.
     */
    fun getFormattedDateWithHours(date: Date, currentCalendar: Calendar = Calendar.getInstance()): String {
        val calendar = Calendar.getInstance()
        calendar.time = date

        val isTheSameYear = calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
        val isTheSameMonth = calendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)
        val isTheSameDay = calendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)

        return (if (isTheSameYear && isTheSameMonth && isTheSameDay) {
            timeDateProvider.formatTime(date)
        } else {
            timeDateProvider.formatDate(date)
        }) ?: String.empty
    }

    fun getFormattedDate(date: Date): String? = timeDateProvider.formatDate(date)

    fun getFormattedMediumDate(date: Date): String? = timeDateProvider.formatMediumDate(date)

    fun getFormattedTime(date: Date): String? = timeDateProvider.formatTime(date)
}
