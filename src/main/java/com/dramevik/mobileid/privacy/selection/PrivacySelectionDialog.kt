package com.dramevik.mobileid.privacy.selection

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dramevik.mobileid.privacy.permission.state.PrivacyController
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import org.koin.android.ext.android.inject

/**
 * Lets the user choose the privacy context of the session from the list of contexts; a choice closes the dialog.
 * [onClose] runs whenever the dialog goes away, chosen or not.
 */
class PrivacySelectionDialog(private val onClose: () -> Unit) : DialogFragment() {

    private val privacyController: PrivacyController by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val types = PrivacyContextType.values()
        val selected = types.indexOf(privacyController.privacyState().value)
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(types.map { getString(it.titleRes()) }.toTypedArray(), selected) { dialog, which ->
                privacyController.select(types[which])
                dialog.dismiss()
            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose()
    }
}
