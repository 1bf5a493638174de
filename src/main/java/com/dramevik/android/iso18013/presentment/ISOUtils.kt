package com.dramevik.android.iso18013.presentment

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ISOUtils {

    @Throws(ParseException::class)
    fun normalizeDateTime(value: String): String {


        var sdfin: SimpleDateFormat?
        var sdfout: SimpleDateFormat?
        when {
            value.contains("") or value.contains("") -> {
                sdfin = SimpleDateFormat("yyyy-MM-dd'T'HH:mm a'Z'")
                sdfout = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }

            value.contains(".") -> {
                sdfin = SimpleDateFormat("")

                sdfout = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }

            "".toRegex().matches(value) -> {
                sdfin = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

                sdfout = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }


            else -> {
                sdfin = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")
                sdfin.timeZone = TimeZone.getTimeZone("GMT")

                sdfout = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }
        }
        return sdfout.format(sdfin.parse(value))

    }

    @Throws(ParseException::class)
    fun normalizeDate(value: String): String {


        var sdfin: SimpleDateFormat?
        var sdfout: SimpleDateFormat?
        when {

            "".toRegex().matches(value) -> {
                sdfin = SimpleDateFormat("MM-dd-yyyy")

                sdfout = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }

            else -> {
                sdfin = SimpleDateFormat("yyyy-MM-dd")

                sdfout = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }
        }
        return sdfout.format(sdfin.parse(value))

    }

    fun parseDate(dateStr: String?): Date? {
        var value = dateStr ?: ""
        if (dateStr != null) {
            try {
                if (!value.contains("")) {
                    if (value.contains("") && value.contains("-")) {
                        value = normalizeDateTime(value)

                    } else if (value.contains("") && value.contains("")) {

                        var sdfin = SimpleDateFormat("")

                        var sdfout = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        value = sdfout.format(sdfin.parse(value))

                    } else if (value.contains("-")) {
                        value = normalizeDate(value)
                    } else {
                        var sdfin = SimpleDateFormat("", Locale.ENGLISH)

                        var sdfout = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        value = sdfout.format(sdfin.parse(value))
                    }

                }
            } catch (e: Exception) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "",
                    false,
                    "Parse Date: " + e.message,
                    "ISOUtils"
                )
            }
        }

        var date: Date? = null
        if (value.isNotEmpty() && value != "null") {
            try {
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                )
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                date = sdf.parse(value)
            } catch (e: Exception) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "",
                    false,
                    "Parse Date: " + e.message,
                    "ISOUtils"
                )
            }
        }

        return date

    }

}
