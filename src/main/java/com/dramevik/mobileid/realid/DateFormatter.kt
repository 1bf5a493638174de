package com.dramevik.mobileid.realid

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import java.text.DateFormatSymbols
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Real ID Helpers .
 */
internal object DateFormatter {

    private val log: Logger by LoggerFactory()

    /**
     * Method for parse date from date string
     */
    fun parseDate(value: String, formatter: SimpleDateFormat): Date? {
        // Stays null when parsing throws, so callers get null instead of an exception for bad
        // input.
        var date: Date? = null
        try {
            date = formatter.parse(value)
        } catch (e: Exception) {
            log.e("Parsing error.", e)
        }
        return date
    }

    /**
     * Method for format date
     */
    fun formatDate(value: Date, formatter: SimpleDateFormat): String {
        // Returned unchanged when formatting throws, so failure shows up as an empty string.
        var date = ""

        try {
            // The Spanish month names must be set before formatting, or "MMM" patterns print the
            // formatter's own locale names.
            formatMonths(formatter)
            date = formatter.format(value)
        } catch (e: Exception) {
            log.e("Format error.", e)
        }

        return date
    }

    /**
     * Method for format date to expected format
     */
    fun changeFormat(
        value: String,
        currentFormat: SimpleDateFormat,
        expectedFormat: SimpleDateFormat
    ): String {
        var date = ""

        try {
            // The output gets the Spanish month names; the input is read with currentFormat's own
            // names, or with the Spanish ones that formatDate and this method show.
            formatMonths(expectedFormat)
            val parsed = runCatching { currentFormat.parse(value) }
                .getOrElse { formatMonths(currentFormat); currentFormat.parse(value) }
            date = expectedFormat.format(parsed)
        } catch (e: Exception) {
            log.e("Format change error.", e)
        }

        return date
    }

    /**
     * Method for decimal format number
     */
    fun decimalFormat(value: String): String {
        // Swaps the grouping comma for a dot, e.g. "1234567" becomes "1,234,567" and then
        // "1.234.567".
        return separateByThousands(value).replace(",", ".")
    }

    private fun separateByThousands(rawValue: String): String {
        val formatter = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US))
        // Throws NumberFormatException for empty, decimal or non-numeric input, because toLong
        // accepts only integers.
        return formatter.format(rawValue.toLong())
    }

    /**
     * Uses Spanish short month names in the given format.
     */
    private fun formatMonths(expectedFormat: SimpleDateFormat) {
        var dfs = DateFormatSymbols.getInstance(Locale("es", "ES"))
        val months = arrayOf(
            "Ene", "Feb", "Mar", "Abr", "May", "Jun",
            "Jul", "Ago", "Sep", "Oct", "Nov", "Dic"
        )
        // Replaces only the short names, so "MMM" gives e.g. "Ene" while "MMMM" keeps the locale's
        // full names.
        dfs.shortMonths = months
        // Changes the caller's formatter, so the Spanish names stay on it after this call returns.
        expectedFormat.dateFormatSymbols = dfs
    }

}
