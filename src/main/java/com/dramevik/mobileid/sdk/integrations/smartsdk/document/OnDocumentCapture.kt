/*
 * Asks the provider for the document region and reports a scan timeout to the coordinator when the
 * result is null.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

import com.dramevik.mobileid.sdk.integrations.smartsdk.image.DocumentImageProvider

internal class OnDocumentCapture(
    private val provider: DocumentImageProvider,
    private val coordinator: BioSdkScanDocumentCoordinator
) {
    suspend fun run() {
        provider.getDocumentRegion() ?: coordinator.onScanTimeout()
    }
}
