/*
 * Builds the scene controller for an active face liveness check of the "join the points" kind,
 * driven by the configured number of targets. The settings are assembled through the nested
 * challenge-settings builder, then handed together with the scene view to a
 * JoinThePointsSceneController. When no target count is configured, nothing is built and the
 * caller receives null instead of a controller.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face.scene

import android.graphics.Color
import com.dramevik.biometricsdkuiextensions.model.common.extensions.background
import com.dramevik.biometricsdkuiextensions.model.common.extensions.previewScale
import com.dramevik.biometricsdkuiextensions.model.common.extensions.tapping
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.delay
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.verticalTilt
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.jointhepoints.scene
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.jointhepoints.target
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsSceneController
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.JoinThePointsCaptureSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.joinThePointsChallengeSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.sdk.integrations.smartsdk.extensions.calculatePreviewScale
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettings

internal class ActiveSceneControllerProvider(
    private val livenessSettings: LivenessSettings
) : SceneControllerProvider {

    /**
     * Returns null whenever livenessSettings.targetsNumber is null; otherwise returns a controller
     * bound to the given sceneView.
     */
    override fun getSceneController(sceneView: SceneView): FaceCaptureSceneController? {
        // The configured count becomes the challenge's target count as is; a value of, say, 4
        // yields four targets.
        val joinThePointsSettings = livenessSettings.targetsNumber?.let { targetCount ->
            joinThePointsChallengeSettings {
                this.targetCount = targetCount
                useInterpolation = true
                scene {
                    capturedLineOpacity = 0.9f
                    // Start and end colours are both white, so the background gradient renders as
                    // one flat colour.
                    background {
                        colorEnd = Color.parseColor("#FFFFFF")
                        colorStart = Color.parseColor("#FFFFFF")
                    }
                    previewScale {
                        scaleX = 1f
                        // Only the vertical axis takes a computed scale from the scene view; the
                        // horizontal axis stays at 1.
                        scaleY = sceneView.calculatePreviewScale()
                    }
                    target {
                        showMarkOnCurrentTarget = true
                    }
                        // Delay, tapping and vertical tilt are each switched off for this
                        // challenge.
                        delay {
                            isEnabled = false
                        }
                    tapping {
                        enabled = false
                    }
                    verticalTilt {
                        enabled = false
                    }
                }
            }
        }
        return joinThePointsSettings?.let { JoinThePointsSceneController(sceneView, it) }
    }

}
