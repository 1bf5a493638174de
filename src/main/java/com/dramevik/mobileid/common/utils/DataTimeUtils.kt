/*
 * Date pattern constants and factories for formatters built on them, plus a helper that turns an
 * ISO date string into the last millisecond of that day in the device time zone.
 */
package com.dramevik.mobileid.common.utils

import android.os.Build
import androidx.annotation.RequiresApi
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

const val ISO_8601_DATE_FORMAT = "yyyy-MM-dd"
/**
 * The Z is quoted, so it is written as a literal letter and no time zone offset is parsed or
 * applied.
 */
const val ISO_8601_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm'Z'"
const val ISO_8601_FULL_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val ISO_8601_FULL_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val USA_DATE_FORMAT = "MM/dd/yyyy"
const val USA_TEST = "dd MMM yyyy"
const val USA_MONTH_NAME_WITH_YEAR_FORMAT = "MMMM, yyyy"
const val USA_TWO_DIGIT_YEAR_DATE_FORMAT = "MM/dd/yy"

/**
 * Each call builds a new SimpleDateFormat, so no instance is shared between threads.
 */
fun getUSADateFormat() = SimpleDateFormat(USA_DATE_FORMAT, Locale.US)
fun getUSAMediumDateFormat() = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US) as SimpleDateFormat
fun getISO8601DateFormatter() = SimpleDateFormat(ISO_8601_DATE_FORMAT, Locale.US)
/**
 * Formats USA_TEST with Spanish month abbreviations.
 */
fun getOtherDateFormatter() = SimpleDateFormat(USA_TEST, Locale("es"))
fun getISO8601TimestampFormat() = SimpleDateFormat(ISO_8601_TIMESTAMP_FORMAT, Locale.US)
fun getISO8601FullTimestampFormat() = SimpleDateFormat(ISO_8601_FULL_TIMESTAMP_FORMAT, Locale.US)
fun getISO8601FullTimeFormat() = SimpleDateFormat(ISO_8601_FULL_TIME_FORMAT, Locale.US)
fun getUSADateFormatTwoDigitYear() = SimpleDateFormat(USA_TWO_DIGIT_YEAR_DATE_FORMAT, Locale.US)
fun getUSADateFormatMonthNameWithYear() = SimpleDateFormat(USA_MONTH_NAME_WITH_YEAR_FORMAT, Locale.US)

@RequiresApi(Build.VERSION_CODES.O)
fun defaultLongDateFormat() = DateTimeFormatter.ofPattern("MMMM d, uuuu", Locale.getDefault())

// Last millisecond of the given expiration day
fun getExpirationFullDate(expirationDate: String): Long {
	val calendar = Calendar.getInstance()
	calendar.time = getISO8601DateFormatter().parse(expirationDate)
	// Example: a parsed day starts at 00:00:00.000; adding one day and subtracting one millisecond
	// gives 23:59:59.999 of that same day.
	calendar.add(Calendar.DAY_OF_MONTH, 1)
	return calendar.timeInMillis - 1
}
