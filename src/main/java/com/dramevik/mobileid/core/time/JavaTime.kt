/*
 * Converts between epoch millis, Date, LocalDate and LocalDateTime in the system default zone, and
 * parses or reformats date strings. Parsing goes through toLocalDate(String, formatter), which
 * turns empty or invalid input into null with a log entry. convertToAnotherFormat builds on it, so
 * any failure returns the original string unchanged.
 */
package com.dramevik.mobileid.core.time

import android.os.Build
import com.dramevik.mobileid.common.log.LoggerFactory
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale

object JavaTime {

    private val log by LoggerFactory()
    /**
     * Read once when the object initialises, so later changes to the device time zone are not
     * picked up.
     */
    val zoneId: ZoneId = ZoneId.systemDefault()

    fun toLocalDateTime(timestamp: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), zoneId)

    fun toTimestamp(localDate: LocalDateTime): Long = localDate.atZone(zoneId).toInstant().toEpochMilli()

    /**
     * Both branches give the same date; LocalDate.ofInstant exists only from API 34, so older
     * devices go through ZonedDateTime.
     */
    fun toLocalDate(date: Date): LocalDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        LocalDate.ofInstant(date.toInstant(), zoneId)
    } else {
        date.toInstant().atZone(zoneId).toLocalDate()
    }

    /**
     * The resulting Date is midnight at the start of that day in zoneId.
     */
    fun toDate(localDate: LocalDate): Date = Date.from(localDate.atStartOfDay(zoneId).toInstant())

    fun toLocalDate(dateInString: String, inputFormatter: DateTimeFormatter): LocalDate? = dateInString.let {
        if (it.isNotEmpty()) {
            try {
                LocalDate.parse(it, inputFormatter)
            } catch (exception: DateTimeParseException) {
                log.e("Can't parse date $it")
                null
            } catch (exception: RuntimeException) {
                log.e("Can't parse date $it", exception)
                null
            }
        } else {
            log.i("Provided date in string is empty")
            null
        }
    }

    fun formatAccordingToFormatStyle(
        localDate: LocalDate,
        formatStyle: FormatStyle,
        locale: Locale = Locale.getDefault(),
    ): String {
        val dateFormatter = DateTimeFormatter.ofLocalizedDate(formatStyle)
        return formatDate(localDate, dateFormatter, locale)
    }

    /**
     * Expects ISO yyyy-MM-dd input and renders it in the locale's style, MEDIUM by default;
     * unparseable input comes back as given.
     */
    fun convertISOToFormatAccordingToFormatStyle(
        localDate: String,
        formatStyle: FormatStyle = FormatStyle.MEDIUM,
        locale: Locale = Locale.getDefault(),
    ): String {
        val inputDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
        val outputDateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(formatStyle)
        return convertToAnotherFormat(localDate, inputDateFormatter, outputDateFormatter, locale)
    }

    /**
     * Builds a new formatter on every access, fixed to Locale.US.
     */
    val USADateFormat: DateTimeFormatter
        get() {
            return DateTimeFormatter.ofPattern(USA_DATE_FORMAT, Locale.US)
        }

    val USAMonthNameWithYearFormat: DateTimeFormatter
        get() {
            return DateTimeFormatter.ofPattern(USA_MONTH_NAME_WITH_YEAR_FORMAT, Locale.US)
        }

    fun convertToAnotherFormat(
        localDate: String,
        inputFormatter: DateTimeFormatter,
        outputFormatter: DateTimeFormatter,
        locale: Locale,
    ): String {
        // A null from toLocalDate makes the elvis return the input string, so callers always get a
        // displayable value.
        return try {
            val date: LocalDate? = toLocalDate(localDate, inputFormatter)
            val originalDateString: String? = date?.format(outputFormatter.withLocale(locale))
            originalDateString ?: localDate
        } catch (exception: DateTimeException) {
            log.e("Can't format date: $localDate to format: $outputFormatter")
            localDate
        } catch (exception: RuntimeException) {
            log.e("Can't convert date $localDate", exception)
            localDate
        }
    }

    private fun formatDate(
        localDate: LocalDate,
        dateFormatter: DateTimeFormatter,
        locale: Locale = Locale.getDefault(),
    ): String {
        return localDate.format(dateFormatter.withLocale(locale))
    }

    /**
     * Single-digit months and days are not zero-padded, and the year uses at least four digits.
     */
    const val USA_DATE_FORMAT: String = "M/d/yyyy"
    const val USA_MONTH_NAME_WITH_YEAR_FORMAT: String = "MMMM, yyyy"
}
