/*
 * Decides which timeout reminder applies during enrollment from the start time, the current time
 * and two minute settings. The span after the first reminder is split into MAX_DIALOG_SHOW_COUNT
 * equal intervals. The remaining time divided by that interval counts the reminders still due, and
 * that count picks the OnBoardingDialogType along with the seconds until the next reminder.
 */
package com.dortavan.eid.ui.onboarding

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES
import kotlin.math.ceil

internal object OnBoardingTimeoutDialogConditioner {

    private val log: Logger by LoggerFactory()

    const val MAX_DIALOG_SHOW_COUNT = 10

    fun getDialogType(
        started: LocalDateTime,
        current: LocalDateTime,
        enrollmentTimespanInMinutes: Long,
        firstNotificationAppearsAfterMinute: Long
    ): OnBoardingDialogType {
        // Example: a 60-minute span with the first reminder at minute 10 gives (3,600,000 −
        // 600,000) / 10 = 300,000 ms between reminders.
        val intervalInMillis = (MINUTES.toMillis(enrollmentTimespanInMinutes) - MINUTES.toMillis(firstNotificationAppearsAfterMinute)) / MAX_DIALOG_SHOW_COUNT
        val startedTimeWithFirstExtendAdded = started.addTimeInMinutesToDate(firstNotificationAppearsAfterMinute)
        val ended = started.addTimeInMinutesToDate(enrollmentTimespanInMinutes)

        val timeToSpend = Duration.between(current, ended)
        val timeToTheEndInMillis = timeToSpend.toMillis()
        // Rounded up, so at minute 52 the remaining 480,000 ms give ceil(1.6) = 2; from the first
        // reminder onward the count never exceeds 10.
        val dialogsLeft = ceil(timeToTheEndInMillis.toDouble() / intervalInMillis).toInt()

        // Order matters: the ended check runs first, and the not-needed check must come before the
        // count ranges, because before the first reminder the count is above 10.
        return when {
            current.isAfter(ended) -> {
                log.d("getDialogType() -> OnBoardingDialogType.EndedTime, timeToTheEndInMillis: $timeToTheEndInMillis, dialogsLeft: $dialogsLeft")
                OnBoardingDialogType.EndedTime(calculateNextExtensionTime(timeToTheEndInMillis, dialogsLeft))
            }
            current.isBefore(startedTimeWithFirstExtendAdded) -> {
                log.d("getDialogType() -> OnBoardingDialogType.NotNeeded, timeToTheEndInMillis: $timeToTheEndInMillis, dialogsLeft: $dialogsLeft")
                OnBoardingDialogType.NotNeeded(started, MILLISECONDS.toSeconds(intervalInMillis))
            }
            dialogsLeft in 3..<(MAX_DIALOG_SHOW_COUNT + 1) -> {
                log.d("getDialogType() -> OnBoardingDialogType.ExtendTime, timeToTheEndInMillis: $timeToTheEndInMillis, dialogsLeft: $dialogsLeft")
                OnBoardingDialogType.ExtendTime(calculateNextExtensionTime(timeToTheEndInMillis, dialogsLeft))
            }
            // With two left, the next reminder is the last one; the minute-52 example gives
            // 480,000 / 2, which is 240 seconds.
            dialogsLeft == 2 -> {
                log.d("getDialogType() -> OnBoardingDialogType.LastExtendTime, timeToTheEndInMillis: $timeToTheEndInMillis, dialogsLeft: $dialogsLeft")
                OnBoardingDialogType.LastExtendTime(calculateNextExtensionTime(timeToTheEndInMillis, dialogsLeft))
            }
            else -> {
                log.d("getDialogType() -> OnBoardingDialogType.EndedTime, timeToTheEndInMillis: $timeToTheEndInMillis, dialogsLeft: $dialogsLeft")
                OnBoardingDialogType.EndedTime(calculateNextExtensionTime(timeToTheEndInMillis, dialogsLeft))
            }
        }
    }

    /**
     * Spreads the remaining time evenly over the reminders left and truncates to whole seconds; a
     * zero count, as when current equals the end exactly, returns the whole remainder instead of
     * dividing.
     */
    private fun calculateNextExtensionTime(timeToTheEndInMillis: Long, dialogsLeft: Int): Long {
        return MILLISECONDS.toSeconds(if (dialogsLeft != 0) timeToTheEndInMillis / dialogsLeft else timeToTheEndInMillis)
    }

    private fun LocalDateTime.addTimeInMinutesToDate(timespanInMinutes: Long): LocalDateTime {
        return this.plusMinutes(timespanInMinutes)
    }
}
