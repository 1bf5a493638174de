/*
 * Suspend function value that runs the same coordinator check as ScanDocumentCheck.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

internal class ScanMrzCheck(
    private val coordinator: BioSdkScanDocumentCoordinator
) : suspend () -> Unit {

    override suspend fun invoke() = coordinator.checkToStartPreviewAndCapture()
}
