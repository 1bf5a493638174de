package com.dramevik.mobileid.enrollment.registration.ui.facecapture.review

import android.app.Activity
import android.content.DialogInterface

/** The OK of an error dialog of the registration (face review, finger capture success): closes the screen. */
class FaceReviewErrorListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
