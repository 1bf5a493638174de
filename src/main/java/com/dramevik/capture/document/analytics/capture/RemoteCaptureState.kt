package com.dramevik.capture.document.analytics.capture

import com.dramevik.capture.document.analytics.event.DeviceSpecification
import com.dramevik.capture.document.analytics.event.Error
import com.dramevik.capture.document.analytics.event.EsfRead
import com.dramevik.capture.document.analytics.event.ImageQuality
import com.dramevik.capture.document.analytics.event.MigrationToFhdReason
import com.dramevik.capture.document.analytics.event.RemoteCaptureEvent
import com.dramevik.capture.document.analytics.event.Resolution
import com.dramevik.capture.document.analytics.event.Result
import com.dramevik.capture.document.analytics.event.Settings
import com.dramevik.capture.document.api.CaptureUseCase
import com.dramevik.capture.document.api.model.FailureType
import com.dramevik.documentcapturesdk.UseCaseChecker
import java.util.Date

class RemoteCaptureState(
    useCase: CaptureUseCase
) {

    init {
        UseCaseChecker.requireRemote(useCase)
    }

    private val mode = "CAPTURE_SDK_REMOTE_DOCUMENT"
    private var event = RemoteCaptureEvent(mode = mode)

    private var startFlowTime: Long = DEFAULT_TIME.toLong()
    private var startCaptureTime: Long = DEFAULT_TIME.toLong()
    private var startUploadTime: Long = DEFAULT_TIME.toLong()

    fun captureFinished() {
        val captureTime = calculateTime(startCaptureTime)
        event = event.copy(captureDuration = captureTime)
    }

    fun captureStarted() {
        startCaptureTime = getCurrentTime()
    }

    fun flowFinishedWithFailure(
        captureResolution: Resolution,
        deviceSpecification: DeviceSpecification,
        migrationToFhdReason: MigrationToFhdReason?
    ): RemoteCaptureEvent {
        val flowTime = calculateTime(startFlowTime)
        event = event.copy(
            status = Result.FAILURE,
            flowDuration = flowTime,
            deviceSpecification = deviceSpecification,
            captureResolution = captureResolution,
            migrationToFhdReason = migrationToFhdReason
        )
        return event
    }

    fun flowFinishedWithSuccess(
        captureResolution: Resolution,
        deviceSpecification: DeviceSpecification,
        migrationToFhdReason: MigrationToFhdReason?
    ): RemoteCaptureEvent {
        val flowTime = calculateTime(startFlowTime)
        event = event.copy(
            status = Result.SUCCESS,
            flowDuration = flowTime,
            deviceSpecification = deviceSpecification,
            captureResolution = captureResolution,
            migrationToFhdReason = migrationToFhdReason
        )
        return event
    }

    fun flowStarted() {
        startFlowTime = getCurrentTime()
    }

    fun storeCorrelationId(correlationId: String?) {
        event = event.copy(correlationId = correlationId)
    }

    fun storeError(type: FailureType, errorCode: Int) {
        val error = Error(type = type.name, code = errorCode)
        event = event.copy(error = error)
    }

    fun storeEsfRead(esfRead: EsfRead) {
        val storingRequiredIfOldIsLess = event.esfRead?.run {
            if (primaryScore < esfRead.primaryScore) {
                event = event.copy(esfRead = esfRead)
            }
        }
        if (storingRequiredIfOldIsLess == null) {
            event = event.copy(esfRead = esfRead)
        }
    }

    fun storeFlipTime(flipTime: Int) {
        event = event.copy(flipDocumentTime = flipTime)
    }

    fun storeSettings(settings: Settings) {
        event = event.copy(settings = settings)
    }

    fun storeImageQuality(quality: ImageQuality) {
        event = event.copy(imagesQuality = event.imagesQuality + quality)
    }

    fun uploadFinished() {
        val uploadTime = calculateTime(startUploadTime)
        event = event.copy(uploadDuration = uploadTime)
    }

    fun uploadStarted() {
        startUploadTime = getCurrentTime()
    }

    fun storeIssuanceDate(date: Date) {
        event = event.copy(issuanceDate = date)
    }

    fun storeIssuanceCountry(countryCode: String) {
        event = event.copy(issuanceCountry = countryCode)
    }

    fun increaseTriesCount() {
        val currentTriesCount = event.captureTries
        event = event.copy(captureTries = currentTriesCount.inc())
    }

    fun storeSidesToCapture(sides: List<String>) {
        event = event.copy(sides = sides)
    }

    fun storeVideoEnabled(videoEnabled: Boolean) {
        event = event.copy(videoEnabled = videoEnabled)
    }

    fun storeVideoSize(size: Int) {
        event = event.copy(videoSize = size)
    }

    private fun calculateTime(start: Long): Int {
        return if (start != DEFAULT_TIME.toLong()) {
            val currentTime = getCurrentTime()
            (currentTime - start).toInt()
        } else {
            DEFAULT_TIME
        }
    }

    private fun getCurrentTime() = System.currentTimeMillis()

    private companion object {

        private const val DEFAULT_TIME = 0
    }
}
