/*
 * Shows a one-button alert telling the user that credentials were unenrolled. The title comes from
 * the formatter, built from the navigation argument's friendly names, and the message is fixed
 * text. The OK button does nothing itself and just lets the dialog close. The close is then
 * reported from onDismiss to the activity-scoped view model, passing the affected ids.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.dortavan.eid.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IssuerUnenrollmentDialog : DialogFragment() {

    private val navArgs: IssuerUnenrollmentDialogArgs by navArgs()
    /**
     * Read lazily so the arguments are first touched when the dialog is created or dismissed,
     * after the fragment has them.
     */
    private val data: IssuerUnenrollmentData by lazy { navArgs.data }
    private val viewModel: IssuerUnenrollmentViewModel by sharedViewModel()
    private val issuerUnenrollmentHeaderFormatter: IssuerUnenrollmentHeaderFormatter by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(getTitle(data))
            .setMessage(resources.getString(R.string.mid_wl_issuer_initiated_unenrollment_message))
            .setPositiveButton(resources.getString(R.string.mid_wl_ok)) { _, _ ->
                // Just close dialog
            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after any dismissal, not only the OK click, so a back press also reports the ids.
        viewModel.onDialogClose(data.ids)
    }

    private fun getTitle(data: IssuerUnenrollmentData) = data.friendlyNames.let {
        issuerUnenrollmentHeaderFormatter.prepareHeader(it)
    }
}
