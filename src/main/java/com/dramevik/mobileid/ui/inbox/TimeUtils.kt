package com.dramevik.mobileid.ui.inbox

import java.util.concurrent.TimeUnit

/**
 * Formats a duration in milliseconds as hh:mm:ss.
 */
object TimeUtils {
    fun getElapseTime(millis: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(millis)
        )
        val minute = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(millis)
        )
        val hour = TimeUnit.MILLISECONDS.toHours(millis)
        return "${if (hour > 0) if (hour < 10) "0$hour" else hour else "00"}:${
            if (minute > 0) if (minute < 10) "0$minute" else minute else "00"
        }:${if (seconds > 0) if (seconds < 10) "0$seconds" else seconds else "00"}"
    }
}
