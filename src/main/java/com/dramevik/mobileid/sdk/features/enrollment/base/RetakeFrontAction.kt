/*
 * When invoked as a () -> Unit callback, sends the front capture activity's navigator to
 * DocumentCapture.FlagOffStep(false).
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.RegistrationStep
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity

class RetakeFrontAction(private val activity: CaptureIdFrontActivity) : () -> Unit {

    override fun invoke() {
        activity.navigator.value.navigate(RegistrationStep.DocumentCapture.FlagOffStep(false))
    }
}
