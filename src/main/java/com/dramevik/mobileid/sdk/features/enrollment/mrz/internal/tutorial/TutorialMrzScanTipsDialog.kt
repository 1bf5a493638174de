/*
 * Shows a one-button alert with the scan tips title and message. The button listener does nothing,
 * so tapping it only dismisses the alert. The companion's tag names the dialog when the welcome
 * screen shows it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

class TutorialMrzScanTipsDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.mid_sdk_icao_mrz_tutorial_scan_tips_title))
            .setMessage(getString(R.string.mid_sdk_icao_mrz_tutorial_scan_tips_message))
            .setPositiveButton(
                getString(R.string.mid_sdk_icao_mrz_tutorial_scan_tips_button),
                ::onPositiveButtonClicked
            )
            .create()
    }

    companion object {
        const val TUTORIAL_SCAN_TIPS_DIALOG_TAG = "TutorialScanTipsDialog"

        /**
         * Both parameters are required to match the click listener signature, even though neither
         * is used.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun onPositiveButtonClicked(dialog: DialogInterface, which: Int) {
            // Intentionally left empty.
        }
    }
}
