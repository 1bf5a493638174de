package com.dramevik.mobileid.enrollment.registration.ui.fingercapture

import com.dramevik.mobileid.enrollment.registration.ui.facecapture.review.FaceReviewErrorListener

/** The OK of the finger capture success screen's error dialog: closes the screen, as the face review's does. */
typealias SuccessErrorListener = FaceReviewErrorListener
