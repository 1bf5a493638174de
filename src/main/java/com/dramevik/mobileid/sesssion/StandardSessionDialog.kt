/*
 * Creates and shows a new AlertDialog from the builder on each call, returning it so it can be
 * dismissed.
 */
package com.dramevik.mobileid.sesssion

import android.app.AlertDialog
import android.app.Dialog

class StandardSessionDialog(private val alertDialogBuilder: AlertDialog.Builder) : SessionDialog {

    override fun show(): Dialog {
        val dialog = alertDialogBuilder.create()
        dialog.show()
        return dialog
    }
}
