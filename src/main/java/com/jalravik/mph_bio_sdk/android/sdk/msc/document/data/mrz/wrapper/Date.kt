package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper

import com.dramevik.mrz.types.MrzDate
import java.util.GregorianCalendar

/**
 * This class has been deprecated. Use new use-case based API
 *
 */
@Deprecated(message = "This class has been deprecated. Use new use-case based API",replaceWith = ReplaceWith("DocumentCaptureView", "com.dramevik.capture.document.api.DocumentCaptureView"), level = DeprecationLevel.WARNING)
class Date constructor(date: MrzDate?) {
    private val date = date
    /**
     * With a null date, day, month and year all read 0.
     */
    val day = date?.day ?: 0
    val month = date?.month ?: 0
    val year = date?.year ?: 0

    /**
     * Returns null when no date was given. GregorianCalendar takes a zero-based month, so the
     * stored one-based month is passed less one.
     */
    fun getDate(): java.util.Date? {
        return date?.let {
            GregorianCalendar(date.year, date.month - 1, date.day).time
        }
    }

    /**
     * Prints day/month/year and gives "0/0/0" when built from null.
     */
    override fun toString(): String {
        return "${day}/${month}/${year}"
    }
}
