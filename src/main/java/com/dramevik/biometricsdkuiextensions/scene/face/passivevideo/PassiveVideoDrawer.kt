/*
 * Lists the drawing operations the passive video controller calls on its drawer: the oval, the
 * progress bar and reset.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.passivevideo

import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOval

internal interface PassiveVideoDrawer {
    fun updateOvalOverlay(faceOval: FaceOval)
    fun updateOverlayProgressBar(progress: Float)
    fun reset()
}
