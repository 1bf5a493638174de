package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.Error

/**
 * Awaits the settings result and either continues the session with the
 * settings or reports the error to the session.
 */
internal class ResultDispatcher(private val session: FaceCaptureSession) {
    suspend fun dispatch() {
        // Suspends until the settings request completes; results other than settings or failure
        // are ignored.
        when (val r = session.getWebBioService().awaitResult()) {
            is SettingsResult -> session.uploadMetadata(r.settings)
            is CaptureFailure -> session.postError(
                Error(r.error.toErrorType(), r.error.code, r.error.message)
            )
            else -> {}
        }
    }
}
