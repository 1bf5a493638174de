/*
 * Collects capture results page by page, then embeds metadata in each captured image. For each
 * page, callers run start(), then the detector setters and addEsfRead, then recordPage();
 * setDocumentPageConfiguration must already have been called. processImages pairs image i with
 * pageResults[i] and scores[i]. It embeds a UserComment into each image's bytes, marked SUCCESS
 * only when every page finished before its timeout. reset() clears page state so the session can
 * be reused.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.DeviceSpecification
import com.dramevik.capture.document.analytics.event.EsfRead
import com.dramevik.capture.document.analytics.event.MigrationToFhdReason
import com.dramevik.capture.document.analytics.event.Resolution
import com.dramevik.capture.document.api.CaptureUseCase
import com.dramevik.capture.document.api.model.DocumentImage
import com.dramevik.capture.document.wrapper.DocumentPageConfiguration
import java.util.Calendar

class CaptureSession(
    val useCase: CaptureUseCase,
    val datFiles: List<String>,
    val isEnabled: Boolean,
    val exifInformation: DeviceInfoProvider,
    val licenseInfo: LicenseInfo2
) {
    /**
     * Counts pages including the one in progress: starts at 1, rises per recordPage, and drives
     * default-score padding.
     */
    private var expectedPageCount: Int = 1
    private val pageResults = mutableListOf<CaptureInfo>()
    private var versionName: String = ""
    private var startTime: Long = 0

    /**
     * One SecurityCheck per page, kept at the same index as pageResults so transformImages can
     * read both together.
     */
    private val scores = mutableListOf<SecurityCheck>()

    /**
     * Reading this before setDocumentPageConfiguration throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var documentPageConfiguration: DocumentPageConfiguration

    private var mrzCaptured: Boolean = false
    private var pdf417Captured: Boolean = false
    private var esfCaptured: Boolean = false

    var migrationReason: MigrationToFhdReason? = null

    var deviceSpecification: DeviceSpecification = DeviceSpecification()

    var resolution: Resolution = Resolution.UNKNOWN

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    private fun transformImages(
        images: List<DocumentImage>,
        status: ResultStatus,
        captureBeforeTimeout: Boolean
    ): List<DocumentImage> {
        val date = Calendar.getInstance().time
        val metadata = images.mapIndexed { i, image ->
            val imageBytes = image.data
            // Image i needs a recorded page and a score at index i; shorter lists throw
            // IndexOutOfBoundsException.
            val captureInfo = pageResults[i]
            val securityCheck = scores[i]
            val rules = captureInfo.rules
            val sdkInfo = NativeSDK(versionName)

            val userComment = UserComment(
                status,
                isEnabled,
                date,
                rules,
                CaptureAttemptTracker.attemptGroupUuid,
                captureInfo.duration,
                CaptureAttemptTracker.attemptCount,
                datFiles,
                exifInformation.getDeviceInfo(),
                exifInformation.appInfo2,
                licenseInfo,
                sdkInfo,
                securityCheck,
                captureBeforeTimeout,
            )

            val bytes = ExifMetadataWriter.embedMakerNote(imageBytes, userComment)
            DocumentImage(bytes, image.side, image.documentType)
        }
        return metadata
    }

    fun recordPage(captureBeforeTimeout: Boolean): CaptureSession {
        // recordPage sets startTime back to 0, so start() must run before every page; a second
        // recordPage without it throws.
        if (startTime == 0L) {
            throw IllegalStateException("Start time has not been registered.")
        }

        val captureEndTime = System.currentTimeMillis()
        val duration = captureEndTime - startTime

        // Pages without a collected security check get a default one.
        if (scores.size < expectedPageCount) {
            // Example: page 1 with an ESF read has 1 of 1 scores, so nothing is added; page 2
            // without one finds 1 < 2 and appends a default.
            scores.add(SecurityCheck())
        }

        val mrzRule = RuleStatus(
            documentPageConfiguration.mrzDetector,
            this.mrzCaptured.toResultStatus()
        )
        val pdf417Rule = RuleStatus(
            documentPageConfiguration.pdf417Detector,
            this.pdf417Captured.toResultStatus()
        )
        val esfRule = RuleStatus(
            documentPageConfiguration.esfDetector,
            this.esfCaptured.toResultStatus()
        )
        val rules = Rules(mrzRule, pdf417Rule, esfRule)

        pageResults.add(CaptureInfo(duration, captureBeforeTimeout, rules))
        expectedPageCount++

        startTime = 0
        // Clearing the flags stops one page's detector results from leaking into the next page's
        // rules.
        mrzCaptured = false
        pdf417Captured = false
        esfCaptured = false

        return this
    }

    fun reset() {
        // Leaves documentPageConfiguration, migrationReason, deviceSpecification and resolution
        // untouched; only page-level state is cleared.
        expectedPageCount = 1
        pageResults.clear()
        versionName = ""
        startTime = 0
        mrzCaptured = false
        pdf417Captured = false
        esfCaptured = false
        scores.clear()
    }

    fun start(): CaptureSession {
        startTime = System.currentTimeMillis()
        return this
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun processImages(images: List<DocumentImage>): List<DocumentImage> {
        CaptureAttemptTracker.recordUseCase(useCase)
        val anyNotCaptured = pageResults.any { !it.captureBeforeTimeout }

        return if (anyNotCaptured) {
            transformImages(images, ResultStatus.FAILURE, false)
        } else {
            val completeImages = transformImages(images, ResultStatus.SUCCESS, true)
            // Reset only after transforming, so the embedded attempt count and group UUID belong
            // to this attempt; the failure path leaves the tracker as it is.
            CaptureAttemptTracker.reset()
            completeImages
        }
    }

    private fun Boolean.toResultStatus(): ResultStatus {
        return if (this) ResultStatus.SUCCESS else ResultStatus.FAILURE
    }

    fun addEsfRead(esfRead: EsfRead): CaptureSession {
        val primaryScore = esfRead.primaryScore
        val secondaryScore = esfRead.secondaryScore
        val esfStatus: SearchStatus
        // Only primaryScore decides: above 0 is FOUND, 0 or below is NOT_FOUND; secondaryScore is
        // stored but never tested.
        if (esfRead.primaryScore > 0) {
            esfStatus = SearchStatus.FOUND
            esfCaptured = true
        } else {
            esfStatus = SearchStatus.NOT_FOUND
            esfCaptured = false
        }

        scores.add(SecurityCheck(primaryScore, secondaryScore, esfStatus))
        return this
    }

    fun setDocumentPageConfiguration(documentPageConfiguration: DocumentPageConfiguration): CaptureSession {
        this.documentPageConfiguration = documentPageConfiguration
        return this
    }

    fun setVersionName(versionName: String): CaptureSession {
        // Keeps the text before the first \r\n, \n or \r; for example "4.1.0\nbuild 7" becomes
        // "4.1.0".
        this.versionName = versionName.split("\r?\n|\r".toRegex()).toTypedArray()[0]
        return this
    }

    fun setPdf417Captured(): CaptureSession {
        pdf417Captured = true
        return this
    }

    fun setMrzCaptured(): CaptureSession {
        mrzCaptured = true
        return this
    }
}
