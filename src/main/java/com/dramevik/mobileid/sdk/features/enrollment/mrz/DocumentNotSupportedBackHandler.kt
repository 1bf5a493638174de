package com.dramevik.mobileid.sdk.features.enrollment.mrz

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.DocumentNotSupportedErrorFragment

internal class DocumentNotSupportedBackHandler(

    private val fragment: DocumentNotSupportedErrorFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
