/*
 * Parses, formats and converts dates with SimpleDateFormat instances that the caller supplies. Any
 * exception is logged and swallowed: parsing then yields null and formatting yields an empty
 * string. Before it formats, the code replaces the formatter's short month names with fixed
 * Spanish abbreviations, which changes the caller's formatter for later use. It also groups
 * integer strings by thousands with dots.
 */
package com.dramevik.mobileid.onlinedatasharing

import com.dramevik.mobileid.common.log.LoggerFactory

import java.text.DateFormatSymbols
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {

    private val log by LoggerFactory()

    fun parseDate(value: String, formatter: SimpleDateFormat): Date? {
        return try {
            formatter.parse(value)
        } catch (e: Exception) {
            log.e("Parsing error.", e)
            null
        }
    }

    fun formatDate(value: Date, formatter: SimpleDateFormat): String {
        return try {
            formatter.formatMonths()
            formatter.format(value)
        } catch (e: Exception) {
            log.e("Format error.", e)
            ""
        }
    }

    fun changeFormat(
        value: String,
        currentFormat: SimpleDateFormat,
        expectedFormat: SimpleDateFormat
    ): String {
        return try {
            expectedFormat.formatMonths()
            // Only expectedFormat gets the Spanish symbols, so the input is parsed with
            // currentFormat's own month names.
            expectedFormat.format(currentFormat.parse(value))
        } catch (e: Exception) {
            log.e("Format change error.", e)
            ""
        }
    }
    /**
     * Formats numbers like 32990 as "32.990", using a dot as the thousands separator.
     */
    fun decimalFormat(value: String) =
        value.separateByThousands().replace(",", ".")

    private fun String.separateByThousands(): String {
        // A non-integer such as "12.5" throws NumberFormatException here, and decimalFormat does
        // not catch it.
        val rawValue = this.toLong()
        // Example: 32990 formats as "32,990", and decimalFormat then turns the comma into
        // "32.990".
        val formatter = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US))
        return formatter.format(rawValue)
    }

    private fun SimpleDateFormat.formatMonths() {
        // Starting from es-ES symbols also makes full month and weekday names Spanish. The short
        // names below are then overridden.
        val dateFormatSymbols = DateFormatSymbols.getInstance(Locale("es", "ES"))
        dateFormatSymbols.shortMonths = arrayOf(
            "Ene", "Feb", "Mar", "Abr", "May", "Jun",
            "Jul", "Ago", "Sep", "Oct", "Nov", "Dic"
        )
        this.dateFormatSymbols = dateFormatSymbols
    }
}
