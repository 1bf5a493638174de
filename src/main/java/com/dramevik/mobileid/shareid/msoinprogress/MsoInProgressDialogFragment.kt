/*
 * Shows a modal alert with a title, a message and a single positive button that only dismisses it.
 * The dialog is rebuilt from string resources each time the fragment creates it. The fragment
 * reports a fixed name for analytics.
 */
package com.dramevik.mobileid.shareid.msoinprogress

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.dramevik.mobileid.R
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo

internal class MsoInProgressDialogFragment : DialogFragment(), AppAnalyticsInfo {

    /**
     * Fixed label that this dialog reports through AppAnalyticsInfo.
     */
    override val name: String = "MSO in progress Dialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(requireActivity().getString(R.string.mid_wl_mso_in_progress_dialog_title))
            .setMessage(requireActivity().getString(R.string.mid_wl_mso_in_progress_dialog_message))
            .setPositiveButton(requireActivity().getString(R.string.mid_wl_mso_in_progress_dialog_positive_button)) { _, _ ->
                dismiss()
            }
            .create()
    }
}
