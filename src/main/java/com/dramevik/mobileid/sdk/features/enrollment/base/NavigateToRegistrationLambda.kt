package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.FlagOnStep
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity

internal class NavigateToRegistrationLambda(val activity: CaptureIdBackImageActivity) :
    () -> Unit {
    override fun invoke() {
        (activity.navigator as EnrollmentNavigator).navigate(
            FlagOnStep(
                false
            )
        )
    }
}
