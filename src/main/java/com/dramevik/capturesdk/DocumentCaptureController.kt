/*
 * Collects one document capture's analytics values in a CaptureConfigBuilder and logs either a
 * success event or a failure event when the capture ends. Callers fill the builder through the
 * setters, may record an error with setCaptureError, and then call reportCompletion.
 * reportCompletion logs success only if no error was recorded; otherwise it hands the stored error
 * to reportError. Attempt tracking lives in a companion SessionTracker, so every controller
 * instance shares it and it persists from one capture to the next.
 */
package com.dramevik.capturesdk

import com.dramevik.common.capturesdk.core.uhdManagement.analitics.MigrationToFhdReason
import com.dramevik.smartsdk.analytics.event.DocumentCaptureFailure
import com.dramevik.smartsdk.analytics.event.DocumentCaptureSuccess
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError

class DocumentCaptureController(val durationCounter: StopWatch) {

    val captureDataBuilder: CaptureConfigBuilder = CaptureConfigBuilder()

    private var captureError: DocumentCaptureError? = null
    /**
     * Passed to the SessionTracker on every report; stays 0 until setAttemptIndex is called.
     */
    private var attemptIndex: Int = 0

    fun reportCompletion() {
       if (captureError == null) {
        attemptState.updateSession(attemptIndex)
        // Copies the session's group id and number into the builder before the reset below, so the
        // success event reports the attempt that just ended rather than the fresh session.
        syncAttemptState()
        attemptState.currentSession = AttemptState() // Reset

        // Stops the watch before reading it; the elapsed value goes into the builder's
        // timeoutMillis field ahead of build().
        durationCounter.stop()
        captureDataBuilder.timeoutMillis = durationCounter.elapsedTime()
        val captureData = captureDataBuilder.build()
           AnalyticsLogging.logEvent(
               CaptureEvent(
                   EventType.CAPTURE, DocumentCaptureSuccess(
                       mode = CaptureModeNames.toDocumentModeName(captureData.captureMode),
                       duration = captureData.captureDuration,
                       attemptGroupUuid = captureData.attemptGroupUuid,
                       attemptNumber = captureData.attemptNumber,
                       datFiles = captureData.datFiles,
                       stillShoot = captureData.stillShoot,
                       captureResolution = captureData.captureResolution,
                       deviceSpecification = captureData.deviceSpecification,
                       migrationToFhdReason = captureData.migrationToFhdReason
                   )
               )
           )
       } else {
           reportError(captureError!!)
       }

    }

    fun reportError(error: DocumentCaptureError) {
        when (error) {
            // ABORTED and TECHNICAL_ISSUE begin a new session through beginSession, and every
            // other error updates the current session; unlike the success path, no reset follows.
            DocumentCaptureError.ABORTED, DocumentCaptureError.TECHNICAL_ISSUE-> {
                attemptState.beginSession(attemptIndex)
            }
            else -> {
                attemptState.updateSession(attemptIndex)            }
        }
        syncAttemptState()


        durationCounter.stop()
        captureDataBuilder.timeoutMillis = durationCounter.elapsedTime()
        val captureData = captureDataBuilder.build()
        AnalyticsLogging.logEvent(
            CaptureEvent(
                EventType.CAPTURE, DocumentCaptureFailure(
                    mode = CaptureModeNames.toDocumentModeName(captureData.captureMode),
                    captureError = error.name,
                    stillShoot = captureData.stillShoot,
                    duration = captureData.captureDuration,
                    attemptGroupUuid = captureData.attemptGroupUuid,
                    attemptNumber = captureData.attemptNumber,
                    datFiles = captureData.datFiles,
                    captureResolution = captureData.captureResolution,
                    deviceSpecification = captureData.deviceSpecification,
                    migrationToFhdReason = captureData.migrationToFhdReason
                )
            )
        )

    }

    companion object {
        // To track capture attempts
        private val attemptState = SessionTracker()
    }

    private fun syncAttemptState() {
        // Builder field names differ from the event fields: description carries the group uuid and
        // attempts carries the attempt number.
        captureDataBuilder.description = attemptState.currentSession.attemptGroupUuid
        captureDataBuilder.attempts = attemptState.currentSession.attemptNumber
    }

    fun setMigrationToFhdReason(reason: MigrationToFhdReason) {
        captureDataBuilder.migrationReason = reason
    }

    fun setStillShoot(stillShoot: Boolean) {
        captureDataBuilder.enabled = stillShoot
    }

    fun setDatFiles(datFiles: List<String>) {
        captureDataBuilder.allowedTypes = datFiles
    }

    fun setAttemptIndex(attemptIndex: Int) {
        this.attemptIndex = attemptIndex
    }

    fun setCaptureError(captureError: DocumentCaptureError) {
        this.captureError = captureError
    }
}
