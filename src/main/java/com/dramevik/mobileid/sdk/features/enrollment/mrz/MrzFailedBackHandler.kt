package com.dramevik.mobileid.sdk.features.enrollment.mrz

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzFailedCaptureErrorFragment

internal class MrzFailedBackHandler(

    private val fragment: MrzFailedCaptureErrorFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
