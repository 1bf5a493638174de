package com.dramevik.mobileid.sdk.features.enrollment.ui.accessibility

import android.app.AlertDialog
import android.content.Context
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

class TimeExtensionAccessibilityDialog(
    private val context: Context,
    private val onPositiveAction: () -> Unit,
    private val onNegativeAction: () -> Unit
) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.mid_sdk_document_capture_accessibility_dialog_title))
            .setMessage(context.getString(R.string.mid_sdk_document_capture_accessibility_dialog_message))
            .setNegativeButton(context.getString(R.string.mid_sdk_no)) { _, _ -> onNegativeAction() }
            .setPositiveButton(context.getString(R.string.mid_sdk_yes)) { _, _ -> onPositiveAction() }
            .setCancelable(false)
            .create()
            .show()
    }
}
