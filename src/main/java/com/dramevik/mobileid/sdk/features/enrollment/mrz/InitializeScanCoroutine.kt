package com.dramevik.mobileid.sdk.features.enrollment.mrz

import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.CaptureMrzActivity

internal class InitializeScanCoroutine(

    private val activity: CaptureMrzActivity
) {

    suspend fun run() {
        activity.captureMrzViewModel.initializeScan()
    }
}
