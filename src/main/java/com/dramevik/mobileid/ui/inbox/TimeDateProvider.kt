package com.dramevik.mobileid.ui.inbox

import android.text.format.DateFormat
import com.dramevik.mobileid.locale.LocaleFromResources
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeDateProvider(localeFromResources: LocaleFromResources) {

    val locale: Locale = localeFromResources.get()

    val timeFormat: String
        get() = DateFormat.getBestDateTimePattern(locale, TIME_FORMAT)

    /**
     * Formats [date] with [DATE_FORMAT] in upper case, or returns null on failure
     */
    fun formatDate(date: Date): String? {
        return try {
            SimpleDateFormat(DATE_FORMAT, Locale("")).run {
                format(date).uppercase(Locale.ROOT)
            }
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Formats [date] with [MEDIUM_DATE_FORMAT] in upper case, or returns null on failure
     */
    fun formatMediumDate(date: Date): String? {
        return try {
            SimpleDateFormat(MEDIUM_DATE_FORMAT, Locale("")).run {
                format(date).uppercase(Locale.ROOT)
            }
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Formats the time of [date] with the locale's best time pattern, or returns null on failure
     */
    fun formatTime(date: Date): String? {
        return try {
            SimpleDateFormat(timeFormat, locale).run {
                format(date)
            }
        } catch (ex: Exception) {
            null
        }
    }

    companion object {
        const val DATE_FORMAT = "dd MMM yyyy"
        const val MEDIUM_DATE_FORMAT = DATE_FORMAT
        const val TIME_FORMAT = ""
    }
}
