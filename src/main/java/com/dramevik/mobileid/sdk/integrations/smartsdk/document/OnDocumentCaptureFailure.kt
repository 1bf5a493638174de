/*
 * Function object that reports any capture failure to the coordinator as a scan timeout.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

internal class OnDocumentCaptureFailure(
    private val coordinator: BioSdkScanDocumentCoordinator
) : () -> Unit {

    override fun invoke() = coordinator.onScanTimeout()
}
