package com.dramevik.capture.face.api

import com.dramevik.capture.face.api.listeners.RemoteCaptureListeners
import com.dramevik.capture.face.api.remote.EnvironmentInfo

/**
 * Configuration needed for remote capture
 * @property sessionId The unique identifier assigned to the session
 * @property listeners Interface definition
 * @property environmentInfo your application settings
 *
 */
data class RemoteUseCase @JvmOverloads constructor(
    val sessionId: String,
    val listeners: RemoteCaptureListeners = RemoteCaptureListeners(),
    val environmentInfo: EnvironmentInfo
) : UseCase() {

    /**
     * Configure to use front or rear camera. Default value is [Camera.FRONT]
     */
    var camera: Camera = Camera.FRONT
}
