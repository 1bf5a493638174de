/*
 * Shows a Yes/No confirmation dialog for removing an ID. Yes navigates to the progress destination
 * and passes on the credentialId that this dialog received as a navigation argument. No only
 * dismisses the dialog.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dortavan.eid.R

class RemoveIdDialogFragment : DialogFragment(), AppAnalyticsInfo {
    /**
     * Name reported to analytics for this screen.
     */
    override val name: String = "Remove ID Dialog"

    /**
     * Parsed lazily from the fragment arguments and read only inside the Yes handler, so a missing
     * or null credentialId throws only when Yes is tapped.
     */
    private val navArgs: RemoveIdDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setTitle(requireActivity().getString(R.string.mid_wl_remove_id_dialog_title))
            .setMessage(requireActivity().getString(R.string.mid_wl_remove_id_dialog_message))
            .setPositiveButton(requireActivity().getString(R.string.mid_wl_remove_id_dialog_button_yes)) { _, _ ->
                navigate(NavigationCommand.To(RemoveIdDialogFragmentDirections.toProgress(navArgs.credentialId)))
            }
            .setNegativeButton(requireActivity().getString(R.string.mid_wl_remove_id_dialog_button_no)) { _, _ -> }
            .create()
}
