package com.dramevik.mobileid.enrollment.registration.ui.facecapture

import android.app.Activity
import android.content.Intent
import com.dramevik.mobileid.enrollment.ui.EnrollmentProcessingActivity

/** Where the face capture screens go next. */
object FaceCaptureNavigator {

    /** After the face is accepted on review: the processing screen, while the capture is checked. */
    fun navigateToFaceQualityCheck(activity: Activity) {
        activity.startActivity(Intent(activity, EnrollmentProcessingActivity::class.java))
        activity.finish()
    }
}
