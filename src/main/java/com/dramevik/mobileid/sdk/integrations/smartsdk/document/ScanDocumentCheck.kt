/*
 * Lets the coordinator's check-and-start step be passed as a suspend function value that delegates
 * directly when invoked.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

/**
 * Suspend reference to [BioSdkScanDocumentCoordinator.checkToStartPreviewAndCapture]
 */
internal class ScanDocumentCheck(
    private val coordinator: BioSdkScanDocumentCoordinator
) : suspend () -> Unit {

    override suspend fun invoke() = coordinator.checkToStartPreviewAndCapture()
}
