/*
 * Builds reminder dialog texts from string resources. A time amount in any DurationUnit is turned
 * into a spelled-out duration by getDataTimePrat. That duration is then inserted as the only
 * format argument by provideStartMessage, or after the app name from Settings by provideMessage.
 * The message resource must therefore declare its placeholders in that order.
 */
package com.dortavan.eid.ui.onboarding

import androidx.annotation.StringRes
import com.dramevik.mobileid.R
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object OnBoardingTimeoutDialogMessageProvider {

    @Suppress("OPT_IN_USAGE")
    fun provideStartMessage(
        @StringRes messageResId: Int,
        time: Long,
        durationUnit: DurationUnit,
        resourcesProvider: ResourcesProvider
    ): String {
        val dataTimePrat = getDataTimePrat(time, durationUnit, resourcesProvider)
        return resourcesProvider.getString(
            messageResId,
            dataTimePrat,
        )
    }

    @Suppress("OPT_IN_USAGE")
    fun provideMessage(
        @StringRes messageResId: Int,
        time: Long,
        durationUnit: DurationUnit,
        settings: Settings,
        resourcesProvider: ResourcesProvider
    ): String {
        val dataTimePrat = getDataTimePrat(time, durationUnit, resourcesProvider)
        return resourcesProvider.getString(
            messageResId,
            settings.appName,
            dataTimePrat,
        )
    }

    /**
     * Days come from the whole-day count, while hours, minutes and seconds are the parts left over
     * after the larger units. So 3,725 seconds yields 1 hour, 2 minutes and 5 seconds, and 90,000
     * seconds yields 1 day and 1 hour.
     */
    private fun getDataTimePrat(time: Long, durationUnit: DurationUnit, resourcesProvider: ResourcesProvider): String {
        val duration = time.toDuration(durationUnit)
        val days = duration.inWholeDays
        val hours = (duration.inWholeHours % 24).toInt()
        val minutes = (duration.inWholeMinutes % 60).toInt()
        val seconds = (duration.inWholeSeconds % 60).toInt()
        val nanoseconds = (duration.inWholeNanoseconds % 1_000_000_000).toInt()

        var formattedString = ""

        // A unit is appended only when its value is positive, and its count is passed both as the
        // plural quantity and as the format argument. Parts below one second are never written,
        // and the whole-day count is narrowed to Int.
        if (days > 0) {
            formattedString += "${
                resourcesProvider.getQuantityString(
                    R.plurals.mid_wl_on_boarding_permissions_accessibility_dialog_message_days,
                    days.toInt(),
                    days.toInt()
                )
            }"
        }
        if (hours > 0) {
            formattedString += "${
                resourcesProvider.getQuantityString(
                    R.plurals.mid_wl_on_boarding_permissions_accessibility_dialog_message_hours,
                    hours,
                    hours
                )
            }"
        }
        if (minutes > 0) {
            formattedString += "${
                resourcesProvider.getQuantityString(
                    R.plurals.mid_wl_on_boarding_permissions_accessibility_dialog_message_minutes,
                    minutes,
                    minutes
                )
            }"
        }
        if (seconds > 0) {
            formattedString += "${
                resourcesProvider.getQuantityString(
                    R.plurals.mid_wl_on_boarding_permissions_accessibility_dialog_message_seconds,
                    seconds,
                    seconds
                )
            }"
        }
        return formattedString
    }
}
