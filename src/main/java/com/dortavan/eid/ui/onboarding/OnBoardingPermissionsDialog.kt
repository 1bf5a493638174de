/*
 * Shows an information dialog saying how long enrollment may take, with the span written in the
 * largest unit it exceeds. The span goes in through the secondary constructor and is stored in the
 * arguments bundle. getMessage reads it back each time, picks the string resource for the chosen
 * unit, and getStringMessage formats the count into that string.
 */
package com.dortavan.eid.ui.onboarding

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dortavan.eid.R
import java.util.concurrent.TimeUnit

/**
 * The span is kept in the fragment arguments, so it is restored if the system recreates the
 * fragment through its no-argument constructor.
 */
class OnBoardingPermissionsDialog() : DialogFragment() {
    constructor(enrollmentTimespanInSeconds: Long) : this() {
        arguments = bundleOf(ENROLLMENT_TIMESPAN_IN_SECONDS to enrollmentTimespanInSeconds)
    }

    /**
     * requireArguments throws IllegalStateException if the fragment was built with the empty
     * constructor and never given arguments.
     */
    private val enrollmentTimespanInSeconds: Long
        get() = requireArguments().getLong(ENROLLMENT_TIMESPAN_IN_SECONDS)

    /**
     * The positive button's listener is empty, so that button only closes the dialog, as alert
     * buttons do by default.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setTitle(requireActivity().getString(R.string.mid_wl_on_boarding_permissions_accessibility_dialog_title))
            .setMessage(
                getMessage()
            )
            .setPositiveButton(requireActivity().getString(R.string.mid_wl_intent_to_retain_dialog_button_label)) { _, _ ->
            }
            .create()

    private fun getMessage(): String {
        // Comparisons are strict and counts are truncated. 86400 s is not more than a day, so it
        // shows 24 hours, while 90000 s shows 1 day. Exactly 60 s falls through to 60 seconds.
        // Zero or a negative span also uses the seconds string.
        return when {
            enrollmentTimespanInSeconds > SECONDS_IN_DAY -> getStringMessage(
                R.string.mid_wl_on_boarding_permissions_accessibility_dialog_message_days,
                TimeUnit.SECONDS.toDays(enrollmentTimespanInSeconds)
            )

            enrollmentTimespanInSeconds > SECONDS_IN_HOUR -> getStringMessage(
                R.string.mid_wl_on_boarding_permissions_accessibility_dialog_message_hours,
                TimeUnit.SECONDS.toHours(enrollmentTimespanInSeconds)
            )

            enrollmentTimespanInSeconds > SECONDS_IN_MINUTE -> getStringMessage(
                R.string.mid_wl_on_boarding_permissions_accessibility_dialog_message_minutes,
                TimeUnit.SECONDS.toMinutes(enrollmentTimespanInSeconds)
            )

            else -> getStringMessage(
                R.string.mid_wl_on_boarding_permissions_accessibility_dialog_message_seconds,
                enrollmentTimespanInSeconds
            )
        }
    }

    private fun getStringMessage(@StringRes resId: Int, count: Long): String =
        requireActivity().getString(resId, count)

    companion object {
        private const val ENROLLMENT_TIMESPAN_IN_SECONDS = "enrollmentTimespanInSeconds"
        val SECONDS_IN_MINUTE = TimeUnit.MINUTES.toSeconds(1)
        val SECONDS_IN_HOUR = TimeUnit.HOURS.toSeconds(1)
        val SECONDS_IN_DAY = TimeUnit.DAYS.toSeconds(1)
    }
}
