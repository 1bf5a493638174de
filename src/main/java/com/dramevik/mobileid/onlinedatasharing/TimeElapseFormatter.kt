/*
 * Turns a duration in milliseconds into an HH:MM:SS string, padding each part to two digits.
 */
package com.dramevik.mobileid.onlinedatasharing

import java.util.concurrent.TimeUnit

object TimeElapseFormatter {

    fun getValue(timeElapsed: Long): String {
        // Seconds left after removing whole minutes, e.g. 3,725,000 ms gives 3725 - 62*60 = 5.
        val elapsedSeconds =
            TimeUnit.MILLISECONDS.toSeconds(timeElapsed) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    timeElapsed
                )
            )
        // Minutes left after removing whole hours: 62 - 60 = 2 for the same input.
        val elapsedMinutes =
            TimeUnit.MILLISECONDS.toMinutes(timeElapsed) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    timeElapsed
                )
            )
        val elapsedHours =
            TimeUnit.MILLISECONDS.toHours(timeElapsed)
        // Hours are not wrapped at 24 and zero or negative parts print as 00; the example yields
        // 01:02:05.
        return "" + (if (elapsedHours <= 0) "00" else if (elapsedHours < 10) "0$elapsedHours" else elapsedHours) + ":" + (if (
                elapsedMinutes <= 0
            ) "00" else if (elapsedMinutes < 10) "0$elapsedMinutes" else elapsedMinutes) + ":" + if (
                    elapsedSeconds > 0) if (elapsedSeconds < 10) "0$elapsedSeconds" else elapsedSeconds else "00"
    }
}
