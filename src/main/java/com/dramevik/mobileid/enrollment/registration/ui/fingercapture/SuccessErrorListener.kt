package com.dramevik.mobileid.enrollment.registration.ui.fingercapture

import android.app.Activity
import android.content.DialogInterface

/** The OK of the finger capture success screen's error dialog: closes the screen. */
class SuccessErrorListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
