/*
 * A dialog fragment that shows NFC scan tips as a platform AlertDialog with a title, a message and
 * one button. The button's listener is empty, so pressing it only dismisses the dialog through
 * AlertDialog's default behaviour.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R

internal class TutorialNfcScanTipsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.mid_sdk_icao_nfc_tutorial_scan_tips_title))
            .setMessage(getString(R.string.mid_sdk_icao_nfc_tutorial_scan_tips_message))
            .setPositiveButton(
                getString(R.string.mid_sdk_icao_nfc_tutorial_scan_tips_button),
                { _, _ -> }
            )
            .create()
    }

    companion object {
        /**
         * Tag used to find this dialog in the fragment manager.
         */
        const val TUTORIAL_SCAN_NFC_TIPS_DIALOG_TAG = "TutorialScanNFCTipsDialog"
    }
}
