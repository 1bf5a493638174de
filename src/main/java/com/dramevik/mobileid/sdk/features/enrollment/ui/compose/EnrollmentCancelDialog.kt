package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import android.app.AlertDialog
import android.content.Context
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * Builder for a yes/no dialog that asks whether to cancel enrollment.
 */
class EnrollmentCancelDialog(context: Context, private val onCancel: () -> Unit) : AlertDialog.Builder(context) {
    /**
     * Title, message and both buttons are set here on every create(), so any of these set earlier
     * on the builder are replaced. Yes calls onCancel, and No only dismisses the dialog.
     */
    override fun create(): AlertDialog {
        setTitle(R.string.mid_sdk_cancel_enrollment_title)
        setMessage(R.string.mid_sdk_cancel_enrollment_message)
        setPositiveButton(R.string.mid_sdk_yes) { _, _ -> onCancel() }
        setNegativeButton(R.string.mid_sdk_no) { dialog, _ -> dialog.dismiss() }
        return super.create()
    }
}
