/*
 * Binds a face capture view to a lifecycle: setup hands the chosen use case, the settings held
 * inside UISettings and that lifecycle to the view's setUp.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import androidx.lifecycle.Lifecycle
import com.dramevik.capture.face.api.FaceCaptureView
import com.dramevik.capture.face.api.UseCase
import com.dramevik.mobileid.sdk.integrations.smartsdk.remote.UISettings

class LivenessCaptureScene(
    val lifecycle: Lifecycle,
    private val faceCaptureView: FaceCaptureView
) {
    fun setup(useCase: UseCase, uiSettings: UISettings) =
        faceCaptureView.setUp(
            useCase = useCase,
            lifecycle = lifecycle,
            uiSettings = uiSettings.settings
        )
}
