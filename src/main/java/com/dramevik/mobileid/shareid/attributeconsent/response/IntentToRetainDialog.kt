/*
 * Builds a modal alert with the intent-to-retain header, subtitle and a single button, all taken
 * from string resources. The button's listener does nothing, so pressing it only dismisses the
 * dialog.
 */
package com.dramevik.mobileid.shareid.attributeconsent.response

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dortavan.eid.R

class IntentToRetainDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireActivity throws if the fragment is not attached, so this must run while the
        // dialog belongs to an activity.
        val alertDialog = AlertDialog.Builder(requireActivity())
            .setTitle(requireActivity().getString(R.string.mid_wl_intent_to_retain_dialog_header))
            .setMessage(requireActivity().getString(R.string.mid_wl_intent_to_retain_dialog_subtitle))
            .setPositiveButton(
                requireActivity().getString(R.string.mid_wl_intent_to_retain_dialog_button_label)
            ) { _, _ -> }
            .create()

        return alertDialog
    }
}
