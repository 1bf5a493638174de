/*
 * Vertical preview scale for the face capture scenes. The portrait camera frame (9:16, such as a
 * 1080x1920 preview) is laid over the whole scene view at full width, so its height is stretched
 * until the frame keeps its own aspect; a view not yet measured keeps scale 1.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.extensions

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

private const val PREVIEW_HEIGHT_TO_WIDTH = 16f / 9f

internal fun SceneView.calculatePreviewScale(): Float =
    if (width == 0 || height == 0) 1f
    else (width * PREVIEW_HEIGHT_TO_WIDTH / height).coerceAtLeast(1f)
