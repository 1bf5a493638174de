package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextAction
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage.MrzEnrollmentStorage
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzError
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model.CaptureMrzScanningState
import com.dramevik.mobileid.sdk.integrations.smartsdk.camera.CameraShutterSound

/**
 * Handles the results of an OCR capture operation, returning a [CaptureMrzResult] for each of them
 */
class ScanMrzCallbackHandler(
    private val mrzEnrollmentStorage: MrzEnrollmentStorage,
    private val cameraShutterSound: CameraShutterSound,
    private val nextActionProvider: NextActionProvider
) {

    private val log: Logger by LoggerFactory()

    /**
     * Provides the behaviour for an MRZ scan error.
     *
     * @param mrzError The error indicating a problem with MRZ scanning.
     * @return CaptureMrzResult.Error with the provided error that was returned.
     */
    suspend fun error(mrzError: MrzError): CaptureMrzResult.Error {
        // Every error, including an empty success, counts as one scan attempt.
        log.debug("onError() errorCode: ${mrzError.errorCode}")
        mrzEnrollmentStorage.incrementMrzScanAttempt()
        return CaptureMrzResult.Error(mrzError)
    }

    /**
     * Called for a successful MRZ OCR capture operation. If no mrz lines were detected it
     * will return an error.
     *
     * @param mrzLines The list of strings that should make up the 2 or 3 lines of the document.
     */
    suspend fun success(mrzLines: List<String>): CaptureMrzCombinedResult {
        log.debug("")
        // An empty line list is treated as no document found: it counts an attempt and yields
        // NO_DETECTION with DocumentNotDetected instead of success.
        return if (mrzLines.isNotEmpty()) {
            log.debug("")
            // Clearing storage resets the attempt counter after a successful read.
            mrzEnrollmentStorage.clear()
            cameraShutterSound.play()

            CaptureMrzCombinedResult(CaptureMrzScanningState.SUCCESS, CaptureMrzResult.Success(mrzLines))
        } else {
            CaptureMrzCombinedResult(CaptureMrzScanningState.NO_DETECTION, error(MrzError.DocumentNotDetected))
        }
    }

    /**
     * Provides the behaviour for a [timeout] scan error
     *
     * @return CaptureMrzResult matching the next action given by the [NextActionProvider] for the current
     * attempt counter and [MAX_NO_RETIRES]: TimeOut, AccessibilityAdditionalTry or Error when the attempts
     * are to be restarted.
     */
    suspend fun timeout(): CaptureMrzResult {
        // Increments before reading so the first timeout is evaluated as attempt 1.
        mrzEnrollmentStorage.incrementMrzScanAttempt()
        val counter = mrzEnrollmentStorage.getMrzScanAttempt()
        log.debug("onTimeOut(), counter: $counter")

        // Example: with a max of 3, the provider maps attempts 1 to 3 to NEXT_TRY, SHOW_DIALOG or
        // RESTART; the mapping is decided by the provider.
        return when (nextActionProvider.getNextAction(
            counterAttempt = counter,
            maxRetires = MAX_NO_RETIRES
        )) {
            NextAction.NEXT_TRY -> CaptureMrzResult.TimeOut
            NextAction.SHOW_DIALOG -> CaptureMrzResult.AccessibilityAdditionalTry
            NextAction.RESTART -> {
                // RESTART clears storage so counting begins again from zero after
                // MaxAttemptsExceeded.
                mrzEnrollmentStorage.clear()
                CaptureMrzResult.Error(MrzError.MaxAttemptsExceeded)
            }
        }
    }

    companion object {
        /**
         * Still the max passed to the provider on every timeout despite the annotation.
         */
        @Deprecated("")
        const val MAX_NO_RETIRES = 3
    }
}
