package com.dramevik.mobileid.enrollment.registration.ui.common

import android.app.Activity
import android.app.AlertDialog
import com.dortavan.eid.R

/**
 * Asks before a capture screen is left: yes closes the screen, no keeps the capture going.
 */
class ExitConfirmDialog(activity: Activity) : AlertDialog.Builder(activity) {
    init {
        setMessage(R.string.enr15_exit_confirm_message)
        setPositiveButton(R.string.enr15_exit_confirm_yes) { _, _ -> activity.finish() }
        setNegativeButton(R.string.enr15_exit_confirm_no) { dialog, _ -> dialog.dismiss() }
    }
}
