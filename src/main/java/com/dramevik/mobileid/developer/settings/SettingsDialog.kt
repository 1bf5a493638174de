/*
 * Describes a settings dialog request as data and renders it as a platform AlertDialog, choosing a
 * confirmation or a text-edit layout by its type. showDialog picks the builder from the type. In
 * both layouts onPositive runs only from the positive button, and the negative button just
 * dismisses. The edit layout first writes the typed text back into the mutable value, so the
 * callback reads the user's input from the same object it was given.
 */
package com.dramevik.mobileid.developer.settings

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import com.dramevik.mobileid.developer.R

data class SettingsDialog(
    val type: Type,
    val title: String,
    var value: String? = null,
    var values: List<String>? = null,
    val onPositive: () -> Unit
) {
    enum class Type {
        CONFIRM,
        EDIT_TEXT
    }

    companion object {

        fun showDialog(context: Context, settingsDialog: SettingsDialog) {
            when (settingsDialog.type) {
                Type.CONFIRM -> showDialogConfirm(context, settingsDialog)
                Type.EDIT_TEXT -> showDialogEditText(context, settingsDialog)
            }
        }

        /**
         * Shows a fixed resource message. Confirming calls onPositive and leaves value and values
         * unchanged.
         */
        private fun showDialogConfirm(context: Context, settingsDialog: SettingsDialog) {
            AlertDialog.Builder(context)
                .setTitle(settingsDialog.title)
                .setMessage(R.string.mid_wl_settings_dialog_message)
                .setPositiveButton(R.string.mid_wl_settings_dialog_positive) { _, _ ->
                    settingsDialog.onPositive()
                }
                .setNegativeButton(R.string.mid_wl_settings_dialog_negative) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }

        private fun showDialogEditText(context: Context, settingsDialog: SettingsDialog) {

            // The field is prefilled with the current value, and a null value leaves it empty. The
            // instance is captured by the positive-button lambda so its text can be read after
            // editing.
            val input = EditText(context)
            input.setText(settingsDialog.value)

            AlertDialog.Builder(context)
                .setTitle(settingsDialog.title)
                .setView(input)
                .setPositiveButton(R.string.mid_wl_settings_dialog_positive) { _, _ ->
                    // Store the edited text before notifying the caller
                    settingsDialog.value = input.text.toString()
                    settingsDialog.onPositive()
                }
                .setNegativeButton(R.string.mid_wl_settings_dialog_negative) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }
}
