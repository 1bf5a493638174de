/*
 * Turns raw strings from a personal-info map into the text written to barcode elements. Missing
 * keys read as empty strings, and numbers and booleans fall back to 0 and false. Code lists are
 * split and rejoined, dates are read in US or ISO form and printed as MMddyyyy, and height and
 * weight become inches and pounds. Every map helper reads through getStringVal, so a missing key
 * and a blank value act the same.
 */
package com.dramevik.mid.aamva.encoder.common

import com.dramevik.mid.aamva.encoder.common.Exts.CM_TO_IN
import com.dramevik.mid.aamva.encoder.common.Exts.DATE_DETECTOR
import com.dramevik.mid.aamva.encoder.common.Exts.EMPTY_STRING
import com.dramevik.mid.aamva.encoder.common.Exts.ISO8601_DATE_FORMAT
import com.dramevik.mid.aamva.encoder.common.Exts.SI_CENTIMETER
import com.dramevik.mid.aamva.encoder.common.Exts.US_DATE_FORMAT
import com.dramevik.mid.aamva.encoder.common.Exts.US_DATE_FORMAT_SIMPLE
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal fun Map<String, String>.getStringVal(key: String): String = this[key].orEmpty()

/**
 * A missing key and non-integer text such as "5.5" both give 0.
 */
internal fun Map<String, String>.getIntVal(key: String): Int = getStringVal(key).toIntOrNull() ?: 0

/**
 * Only "true", in any letter case, gives true; any other text or a missing key gives false.
 */
internal fun Map<String, String>.getBooleanVal(key: String): Boolean = getStringVal(key).toBoolean()

internal fun <T> join(
    delimiter: CharSequence,
    tokens: Array<out T>
): String {
    val length = tokens.size
    if (length == 0) return ""
    val sb = StringBuilder()
    sb.append(tokens[0])
    for (i in 1 until length) {
        sb.append(delimiter)
        sb.append(tokens[i])
    }
    return sb.toString()
}

/**
 * Example: "B||M" with delimiter "," gives "B,M", while "NONE", "null" or a missing key gives
 * stringIfEmpty.
 */
internal fun Map<String, String>.getFormattedCodes(key: String, stringIfEmpty: String, delimiter: String): String {
    val codes = getStringVal(key).splitWithDelimiterPatch()
    return if (codes.isNotEmpty()) {
        join(delimiter, codes)
    } else {
        stringIfEmpty
    }
}

/**
 * Example: "2020-03-15" with yearsToAdd 5 gives "03152025". A missing or unparseable value gives
 * "", and zero or negative yearsToAdd leaves the date as parsed.
 */
internal fun Map<String, String>.getAamvaDateString(key: String, yearsToAdd: Int = 0): String {
    val date = getStringVal(key).getParsedDate()
    return if (date != null) {
        SimpleDateFormat(US_DATE_FORMAT_SIMPLE, Locale.US).format(
            if (yearsToAdd > 0) Calendar.getInstance().apply {
                time = date
                add(Calendar.YEAR, yearsToAdd)
            }.time else date
        )
    } else {
        EMPTY_STRING
    }
}

/**
 * Example: "180" with unit "si-cm" gives 180 / 2.54 ≈ 70.87; any other unit returns the number
 * unchanged.
 */
internal val Map<String, String>.totalInches: Float
    get() = getIntVal("height").let { cm ->
        if (getStringVal("heightUnit") == SI_CENTIMETER) cm / CM_TO_IN else cm.toFloat()
    }

/**
 * Values 1 to 9 are swapped for a pound figure before the unit check. A plain "70" with "si-kg"
 * gives 70 / 0.4536 ≈ 154.3.
 */
internal val Map<String, String>.weightInLbs: Float
    get() = getIntVal("weight").let { weight ->
        when (weight) {
            1 -> 90
            2 -> 115
            3 -> 145
            4 -> 175
            5 -> 205
            6 -> 235
            7 -> 265
            8 -> 300
            9 -> 325
            else -> weight
        }.let { lbs ->
            if (getStringVal("weightUnit") == "si-kg") lbs / 0.4536f else lbs.toFloat()
        }
    }

internal fun String.getTrimmedOrNone(n: Int): String = trim().let {
    if (it.isEmpty()) "NONE" else it.take(n)
}

/**
 * With limit 5, "Ann" gives "N", "Annabel" gives "T" and "Annie" gives "U".
 */
internal fun String.getTruncationFlag(limit: Int): String = when {
    length < limit -> "N"
    length > limit -> "T"
    else -> "U"
}

/**
 * Pads on the right to toLength; longer strings come back whole, not cut.
 */
internal fun String.padWithSpaces(toLength: Int): String = String.format("%1\$-" + toLength + "s", this)

internal fun String.redactNum(): String =
    this.replace("""[0-9]""".toRegex(), "0")

internal fun String.redactAlphaNum(): String =
    this.replace("""[0-9a-zA-Z]""".toRegex(), "0")

// Splits a string with | or || delimiter
internal fun String.splitWithDelimiterPatch(): Array<String> = when (this.lowercase(Locale.US)) {
    "" -> emptyArray()
    "none" -> emptyArray()
    "null" -> emptyArray()
    else -> this.split(Regex(if (this.contains("||")) "\\|\\|" else "\\|"))
        .dropLastWhile { it.isEmpty() }.toTypedArray()
}

// Convert a string with multiple date formats into a date object, otherwise null
internal fun String.getParsedDate(): Date? = try {
    // default is US... check if ISO
    fromDateFormat(if (this.contains(DATE_DETECTOR)) ISO8601_DATE_FORMAT else US_DATE_FORMAT)
} catch (ex: ParseException) {
    // A ParseException from either pattern ends here as null, which callers read as no date.
    null
}

internal fun String.fromDateFormat(format: String): Date = SimpleDateFormat(format, Locale.US).parse(this)
