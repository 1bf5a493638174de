package com.dramevik.mobileid.sdk.features.enrollment.mrz

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzNoConnectionErrorFragment

internal class MrzNoConnectionBackHandler(

    private val fragment: MrzNoConnectionErrorFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
