package com.dramevik.mobileid.sdk.features.enrollment.base

import android.os.Bundle

internal class FrontIdBundleInitializer(
    private val screen: CaptureIdFrontViewModel
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("skip_back_scan_mode_intent_arg", screen.processing)
        bundle.putString("next_action", "FRONT_ID")
    }
}
