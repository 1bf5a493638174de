/*
 * Creates a new capture handler, stores it on the coordinator, reads it back, then starts the
 * preview with that same handler.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

internal class CheckToStartPreviewAndCapture(
    private val coordinator: BioSdkScanDocumentCoordinator
) {

    suspend fun run() {
        coordinator.logger.v()
        coordinator.captureHandler = coordinator.createCaptureHandler()
        val handler = coordinator.captureHandler
        coordinator.logger.v()
        coordinator.startPreview(handler)
    }
}
