package com.dramevik.mobileid.enrollment.registration.ui.facecapture.review

import android.app.Activity
import android.content.DialogInterface

/** The OK of the face review's error dialog: closes the review. */
class FaceReviewErrorListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
