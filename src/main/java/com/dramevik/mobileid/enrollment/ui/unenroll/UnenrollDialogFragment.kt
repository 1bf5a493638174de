/*
 * Asks the user to confirm unenrolling with a two-button alert whose texts come from string
 * resources. Choosing yes navigates with a NavigationCommand.To wrapping the toProgress direction.
 * Choosing no runs an empty listener, so only the alert's default dismissal happens.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dortavan.eid.R

class UnenrollDialogFragment : DialogFragment(), AppAnalyticsInfo {
    override val name = "Unenroll Dialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireActivity throws IllegalStateException when the fragment is not attached;
        // onCreateDialog runs while it is attached, so each lookup here finds an activity.
        return AlertDialog.Builder(requireActivity())
            .setTitle(requireActivity().getString(R.string.mid_wl_unenroll_dialog_title))
            .setMessage(requireActivity().getString(R.string.mid_wl_unenroll_dialog_message))
            .setPositiveButton(requireActivity().getString(R.string.mid_wl_unenroll_dialog_button_yes)) { _, _ ->
                navigate(
                    NavigationCommand.To(
                        UnenrollDialogFragmentDirections.toProgress()
                    )
                )
            }
            .setNegativeButton(requireActivity().getString(R.string.mid_wl_unenroll_dialog_button_no)) { _, _ -> }
            .create()
    }
}
