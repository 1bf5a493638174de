/*
 * Starts the preview for a document capture handler inside the coordinator's executeSafely, using
 * code 70201. The preview outcome is routed back to the coordinator: on success it calls
 * onPreviewStarted with the same handler, and on failure it logs the error and calls errorHandler
 * with code 70206.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

import com.dramevik.smartsdk.capture.DocumentCaptureHandler
import com.dramevik.smartsdk.capture.PreviewStatusListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.PreviewError

internal class StartPreview(
    private val coordinator: BioSdkScanDocumentCoordinator,
    private val handler: DocumentCaptureHandler
) {

    suspend fun run() = coordinator.executeSafely(70201) {
        startPreviewSafely(handler, coordinator)
    }

    companion object {

        /**
         * Defined on the companion, so it can be called without a StartPreview instance.
         */
        fun startPreviewSafely(
            handler: DocumentCaptureHandler,
            coordinator: BioSdkScanDocumentCoordinator
        ) {
            handler.startPreview(object : PreviewStatusListener {
                override fun onStarted() = coordinator.onPreviewStarted(handler)

                override fun onError(error: PreviewError) {
                    coordinator.logger.e("SmartBio start preview " + error.message)
                    coordinator.errorHandler(70206)
                }
            })
        }
    }
}
