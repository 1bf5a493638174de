package com.dramevik.mobileid.sdk.features.enrollment.mrz

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzFailedCaptureErrorFragment

internal class MrzFailedCancelHandler(

    private val fragment: MrzFailedCaptureErrorFragment
) : () -> Unit {

    override fun invoke() {
        fragment.mrzProcessHandler.onEnrollmentCancel()
    }
}
