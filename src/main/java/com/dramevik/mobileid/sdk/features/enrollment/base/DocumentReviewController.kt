package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.FlagOnStep
import com.dramevik.mobileid.enrollment.base.registration.RegistrationStep
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.Side

/**
 * Drives a document page's review screen: a cancelled review drops the page's capture and opens
 * its capture again (front: the front capture, back: the back image capture), then closes the
 * review.
 */
class DocumentReviewController(
    private val view: DocumentReviewView,
    private val navigator: EnrollmentNavigator,
    private val imagesStore: DocumentImagesStore
) {
    fun cancelReview(documentIndex: Side) {
        val prefix = if (documentIndex == Side.FRONT) "FrontImage" else "BackImage"
        listOf("", "Cropped", "Feedback").forEach { imagesStore.remove(prefix + it) }
        navigator.navigate(
            when (documentIndex) {
                Side.FRONT -> RegistrationStep.DocumentCapture.FlagOffStep(false)
                Side.BACK -> FlagOnStep(false)
            }
        )
        view.onDismissed()
        view.finishReview()
    }
}
