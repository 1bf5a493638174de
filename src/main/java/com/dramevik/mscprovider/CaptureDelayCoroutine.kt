/*
 * Starts the swap-document delay timer that ends in onCaptureDelayFinished.
 */
package com.dramevik.mscprovider

internal fun CaptureFlowController.startCaptureDelay(settings: ProviderSettings) {
    captureDelayTimer = DelayTimer(settings.swapDocumentTimeout, this::onCaptureDelayFinished)
}
