/*
 * Shows a yes/cancel alert that asks the user to confirm declining the application and passes each
 * button press to a view model shared with the activity. The view model records analytics for both
 * buttons. Only the positive button leads it to emit a decline event.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.realid.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RealIDSendApplicationDeclineDialogFragment : DialogFragment(), AppAnalyticsInfo {
    override val name = "RealID Send Application Decline Dialog"

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so other screens in that
     * activity that observe onDeclineEvent see the same instance.
     */
    private val viewModel by sharedViewModel<RealIDSendApplicationDeclineDialogViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder's create() returns the dialog unshown, which DialogFragment then shows
        // and manages.
        return AlertDialog.Builder(requireActivity())
            .setTitle(resources.getString(R.string.mid_wl_real_id_send_document_decline_dialog_title))
            .setMessage(resources.getString(R.string.mid_wl_real_id_send_document_decline_dialog_subtitle))
            .setPositiveButton(resources.getString(R.string.mid_wl_real_id_yes)) { _, _ ->
                viewModel.onDeclineClick()
            }
            .setNegativeButton(resources.getString(R.string.mid_wl_real_id_cancel)) { _, _ ->
                viewModel.onCancelClick()
            }
            .create()
    }
}
