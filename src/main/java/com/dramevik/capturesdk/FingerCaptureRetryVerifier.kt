/*
 * Cross-matches finger captures by turning each capture's images, minus the last, into templates.
 * These templates are stored first as a candidate and later matched as a reference against every
 * stored candidate, with an analytics event logged for each match attempt. A success reports the
 * images and the updated result to the listener. A first failure asks the listener to capture
 * again and keeps the failed images as a new candidate, while a second failure reports failure.
 * The attempt counter is shared state that is reset after either final outcome.
 */
package com.dramevik.capturesdk

import com.dramevik.smartsdk.analytics.Result
import com.dramevik.smartsdk.analytics.event.FingerCrossMatchingCapture
import com.dramevik.smartsdk.analytics.event.FingerCrossMatchingCaptureFailure
import com.dramevik.smartsdk.capture.FingerCaptureResult
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.AuthenticationOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.BiometricCandidate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.BiometricReference
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.AuthenticationStatus
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IAuthenticationResult
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import java.util.UUID

class FingerCaptureRetryVerifier(
    private val fingerVerifier: FingerTemplateDetector, private val listener: VerificationStatusListener,
) {

    /**
     * Must be set before authenticateImages reaches its success branch, which reads and copies it;
     * captureResult sets it first.
     */
    lateinit var fingerCaptureResult: FingerCaptureResult
    /**
     * Counts capture rounds starting from 1; retryCapture raises it, and it goes back to 1 after a
     * final success or failure.
     */
    private var attempt = 1
    private val maxAttempts = 2


    /**
     * The list needs at least one image: with 3 images only indexes 0 and 1 give templates, and an
     * empty list makes subList(0, -1) throw.
     */
    fun buildCandidateFromImages(capturedImages: List<MorphoImage>) {
        // All captured images except the last one
        val removedTemplate = capturedImages.subList(0, capturedImages.size - 1)

        BiometricCandidate(BiometricModality.FRICTION_RIDGE).apply {
            removedTemplate.forEach { it ->
                fingerVerifier.detectTemplates(it).also {
                    addTemplates(it)
                }

            }
        }.let {
            // Candidates accumulate in fingerVerifier.templates, and nothing in this class clears
            // them, so earlier rounds stay available to later matches.
            fingerVerifier.templates.add(it)
        }
    }

    fun authenticateImages(capturedImages: List<MorphoImage>) {
        // Takes the same slice as buildCandidateFromImages, so the reference is built from all but
        // the last image.
        val removedTemplate = capturedImages.subList(0, capturedImages.size - 1)
        BiometricReference(
            UUID.randomUUID(),
            BiometricModality.FRICTION_RIDGE,
        ).apply {
            removedTemplate.forEach { it ->
                fingerVerifier.detectTemplates(it).also {
                    addTemplates(it)
                }
            }
        }.also { reference ->
            val authenticationOptions = AuthenticationOptions().apply {
                // The matching threshold comes from captureId.
                threshold = fingerVerifier.captureId
            }
            // Starts as a failure with score 0, so with no candidates the loop is skipped and the
            // failure branch below runs.
            var result : IAuthenticationResult = AuthenticationResultImpl(
                0,
                AuthenticationStatus.FAILURE,
            )
            // Candidates are tried in list order, and the first success stops the loop. Each
            // failed candidate logs its own failure event, so result ends as either that success
            // or the last failure.
            for (candidate in fingerVerifier.templates) {
                result = fingerVerifier.bioMatcherHandler.authenticate(
                    authenticationOptions,
                    candidate,
                    reference,
                )
                if (result.status == AuthenticationStatus.SUCCESS) {
                    val data = fingerVerifier.captureState.build()
                    val crossMatchData = CaptureEvent(
                        eventType = EventType.CAPTURE,
                        data = FingerCrossMatchingCapture(
                            mode = data.mode,
                            segmentationQuality = data.locationToQuality,
                            type = EventType.CAPTURE,
                            status = Result.SUCCESS,
                            duration = data.captureDuration,
                            imageCount = data.locationToQuality.size,
                            livenessInfo = data.livenessInfoMapping,
                            attemptGroupUuid = data.attemptGroupUuid,
                            attemptNumber = data.attemptNumber,
                            datFiles = data.datFiles,
                            crossmatchingThreshold = data.crossmatchingThreshold,
                            maxNumberOfCaptures = data.maxNumberOfCaptures,
                            fingerTrackingBoxes = data.fingerTrackingBoxes,
                            crossmatchingScores = result.score,
                            deviceCalibrated = data.deviceCalibrated,
                        ),
                    )
                    AnalyticsLogging.logEvent(crossMatchData)
                    break
                }
                val data = fingerVerifier.captureState.build()

                val crossMatchData = CaptureEvent(
                    eventType = EventType.CAPTURE,
                    data = FingerCrossMatchingCaptureFailure(
                        mode = data.mode,
                        segmentationQuality = data.locationToQuality,
                        type = EventType.CAPTURE,
                        status = Result.FAILURE,
                        duration = data.captureDuration,
                        imageCount = data.locationToQuality.size,
                        livenessInfo = data.livenessInfoMapping,
                        attemptGroupUuid = data.attemptGroupUuid,
                        attemptNumber = data.attemptNumber,
                        datFiles = data.datFiles,
                        crossmatchingThreshold = data.crossmatchingThreshold,
                        maxNumberOfCaptures = data.maxNumberOfCaptures,
                        fingerTrackingBoxes = data.fingerTrackingBoxes,
                        crossmatchingScores = result.score,
                        deviceCalibrated = data.deviceCalibrated,
                        captureError = CaptureError.CROSSMATCHING_AUTHENTICATION,
                    ),
                )

                AnalyticsLogging.logEvent(crossMatchData)
            }
            if (result.status == AuthenticationStatus.SUCCESS) {
                // On success, the stored result's qualityScore is replaced by the matching score
                // converted to Double.
                fingerCaptureResult = fingerCaptureResult.copy(qualityScore = result.score.toDouble())
                listener.onCaptureSuccess(
                    ArrayList(capturedImages),
                    fingerCaptureResult,
                )
                attempt = 1
            } else {
                // With maxAttempts 2 and attempt starting at 1, the first failed round retries
                // (attempt becomes 2) and the second reports failure.
                if (attempt < maxAttempts) {
                    // Retry capture
                    retryCapture()
                    // Runs after the listener is told to reset, adding this round's images as one
                    // more candidate for the next capture.
                    buildCandidateFromImages(capturedImages)
                } else {
                    listener.onCaptureFailure()
                    attempt = 1
                }
            }

        }
    }
    /**
     * The handler hands each finished capture here instead of to its notifier.
     */
    fun captureResult(images: List<MorphoImage>, fingerCaptureResult: FingerCaptureResult) {
        // Entry point for each finished capture: the result is stored, then the images are
        // matched.
        this.fingerCaptureResult = fingerCaptureResult
        authenticateImages(images)
    }

    fun destroy() {
        // Releases the matcher handler that authenticateImages calls.
        fingerVerifier.bioMatcherHandler.destroy()
    }

    fun retryCapture(){
        listener.updateCaptureAttempts()
        listener.resetCapture()
        // Raised after the listener calls, so the next failed round sees the new count.
        attempt++
    }

}
