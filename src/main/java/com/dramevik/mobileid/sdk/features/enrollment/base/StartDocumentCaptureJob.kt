package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.scanBackDocumentJob
import kotlinx.coroutines.CoroutineScope

/** Starts the back-of-ID scan of [activity]; launched in the activity's lifecycle scope. */
internal class StartDocumentCaptureJob(private val activity: CaptureIdBackImageActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.scanBackDocumentJob()
    }
}
