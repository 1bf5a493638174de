/*
 * Resolves a scanning state's string and drawable resource ids into a displayable overlay state
 * through the resources provider.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model

import com.dramevik.mobileid.sdk.core.system.ResourcesProvider

class CaptureMrzOverlayViewStateProvider(private val resourcesProvider: ResourcesProvider) {
    /**
     * Builds a new view state on each call, and nothing is cached.
     */
    fun provideView(captureMrzScanningState: CaptureMrzScanningState) = CaptureMrzOverlayViewState(
        title = captureMrzScanningState.titleId.let(resourcesProvider::getString),
        image = captureMrzScanningState.drawableId.let(resourcesProvider::getDrawable),
    )
}
