package com.dramevik.mobileid.enrollment.registration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.error.exception.NetworkUnavailableException
import com.dramevik.mobileid.enrollment.registration.expecteddata.CustomExpectedData
import com.dramevik.mobileid.enrollment.registration.ipv.model.DocumentPage
import com.dramevik.mobileid.enrollment.registration.ipv.model.MrzBody
import com.dramevik.mobileid.enrollment.registration.ipv.model.Side
import com.dramevik.mobileid.enrollment.registration.submit.Submission
import com.dramevik.mobileid.sdk.cache.CacheFactory
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import enrollment.BiometricsStore
import enrollment.BusinessProcess
import enrollment.DocumentImagesStore
import enrollment.DocumentPagesSubmission
import enrollment.EmailSubmission
import enrollment.EnrollmentException
import enrollment.EnrollmentLifecycle
import enrollment.FaceMatchingSubmission
import enrollment.FinishSubmission
import enrollment.LivenessSubmission
import enrollment.LocalFaceCaptureStep
import enrollment.MessageLevelEncryption
import enrollment.MrzSubmission
import enrollment.NetworkChecker
import enrollment.NfcTokenStore
import enrollment.OtpSubmission
import enrollment.PhoneSubmission
import enrollment.PostEnrollmentCoordinator
import enrollment.RemoteFaceCaptureStep
import enrollment.RestoreRequest
import enrollment.StoreQrCode
import enrollment.SubmissionAccepted
import enrollment.SubmissionFailed
import enrollment.SubmissionRejected
import enrollment.SubmissionResult
import enrollment.SuccessorErrorStep
import enrollment.UiEnrollment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Controller of whole registration process.
 * To start registration: call `startRegistration()`
 */
public class IpvEngine(
    private val postEnrollmentCoordinator: PostEnrollmentCoordinator,
    private val messageLevelEncryption: MessageLevelEncryption,
    private val enrollmentLifecycle: EnrollmentLifecycle,
    private val cleaner: RegistrationCleaner,
    cacheFactory: CacheFactory,
    private val cache: Cache
) {

    private val log by LoggerFactory()

    var uiEnrollment: UiEnrollment? = null
        private set
    private val qrCodeStore: StoreQrCode = StoreQrCode(cacheFactory)
    private val nfcTokenStore: NfcTokenStore = NfcTokenStore(cache)
    private val businessProcess: BusinessProcess = BusinessProcess(cache)
    private val biometricsStore: BiometricsStore = BiometricsStore(cache)
    private val documentImagesStore: DocumentImagesStore = DocumentImagesStore(cache)

    private val customSteps = mutableSetOf<CustomExpectedData>()

    private fun requireUiEnrollment(): UiEnrollment = uiEnrollment!!

    suspend fun isInProgress(): Boolean = withContext(Dispatchers.IO) {
        try {
            val inProgress = enrollmentLifecycle.isInProgress()
            if (!inProgress) clear()
            log.d("Enrollment in progress: $inProgress")
            return@withContext inProgress
        } catch (exc: CancellationException) {
            throw exc
        } catch (exc: Exception) {
            log.e("error during check if enrollment is in progress: ${exc.message}", exc)
            clear()
            return@withContext false
        }
    }

    /**
     * Finish registration: starts post-enrollment processing for the current transaction
     * and submits the finish request.
     */
    suspend fun finishEnrollment(): UiEnrollmentStep {
        val transactionResponse = requireUiEnrollment()
            .faceEnrollment
            .businessProcessStartAnswerLiveData
            .data!!

        val mobileIdUrl = transactionResponse.mobileIdUrl!!
        val mobileIdToken = transactionResponse.mobileIdToken!!
        val transactionId = transactionResponse.id

        postEnrollmentCoordinator.start(mobileIdUrl, mobileIdToken, transactionId)
        return submitData(FinishSubmission())
    }

    /**
     * Continue registration.
     */
    suspend fun continueRegistration(): UiEnrollmentStep {
        val resumedUiEnrollment = enrollmentLifecycle
            .resume(customSteps)
            ?.takeIf { it.faceEnrollment.canResume() }
            ?: throw RuntimeException("There is no enrollment to resume!")

        uiEnrollment = resumedUiEnrollment
        return getNextStep()
    }

    /**
     * Clear the registration in progress and the data stored for it.
     */
    fun clear() {
        postEnrollmentCoordinator.clear()
        messageLevelEncryption.clear()
        businessProcess.clear()
        biometricsStore.clear()
        qrCodeStore.clear()
        nfcTokenStore.clear()
        uiEnrollment?.faceEnrollment?.localCache?.clearCache()
        uiEnrollment = null
        cleaner.enrollmentDataReset()
    }

    /**
     * Restart registration.
     * Clears session info and all cache connected to current registration.
     */
    suspend fun restartRegistration(): UiEnrollmentStep {
        uiEnrollment = enrollmentLifecycle.restart({ clear() }, customSteps)
        return getNextStep()
    }

    /**
     * Restore previous registration using InPersonQrCode data.
     *
     * @param activationToken Data from QR code
     */
    suspend fun restoreRegistration(
        activationToken: InPersonQrCode,
        enrollmentBiometricProtection: EnrollmentBiometricProtection,
    ): UiEnrollmentStep {
        log.d("Try to restore registration with QR code with biometrics set to: $enrollmentBiometricProtection")
        clear()
        uiEnrollment = enrollmentLifecycle.restore(
            RestoreRequest(activationToken, enrollmentBiometricProtection),
            customSteps
        )
        return getNextStep()
    }

    /**
     * Start a new registration.
     * @param businessProcessValue business process of the new registration.
     * @param enrollmentBiometricProtection defines the security level of the biometrics used during enrollment (mandatory field).
     */
    suspend fun startRegistration(
        businessProcessValue: String,
        enrollmentBiometricProtection: EnrollmentBiometricProtection
    ): UiEnrollmentStep {
        clear()
        uiEnrollment = enrollmentLifecycle.start(
            businessProcessValue,
            enrollmentBiometricProtection,
            customSteps
        )

        return getNextStep()
    }

    private suspend fun getNextStep(): UiEnrollmentStep {
        val step = withContext(Dispatchers.IO) { requireUiEnrollment().getNextStep() }
        log.d("getNextStep(), step: $step")
        if (step is SuccessorErrorStep) {
            throw EnrollmentException(step.error().firstOrNull())
        }
        return step
    }

    private suspend fun submissionResult(submission: Submission): SubmissionResult {
        if (!NetworkChecker.isConnected()) {
            throw NetworkUnavailableException()
        }
        return try {
            withContext(Dispatchers.IO) {
                requireUiEnrollment().faceEnrollment.submit(submission)
            }.also { log.d("submissionResult = $it") }
        } catch (exc: Exception) {
            log.e("Submit data failed: ${exc.message}", exc)
            throw exc
        }
    }

    suspend fun submitData(dataSubmission: Submission): UiEnrollmentStep {
        return when (val submissionResult = submissionResult(dataSubmission)) {
            is SubmissionFailed -> throw EnrollmentException(submissionResult.error.firstOrNull())

            is SubmissionAccepted, is SubmissionRejected -> getNextStep()
        }
    }

    /**
     * Like [submitData], but a failed submission is returned as a result instead of being thrown.
     */
    private suspend fun submitDataWithErrorDetection(dataSubmission: Submission): FaceMatchingResult {
        return when (val submissionResult = submissionResult(dataSubmission)) {
            is SubmissionAccepted -> FaceMatchingResult.Success(
                getNextStep(),
                null
            )
            is SubmissionRejected -> FaceMatchingResult.Failure(getNextStep())
            is SubmissionFailed -> FaceMatchingResult.Error(
                EnrollmentException(submissionResult.error.firstOrNull())
            )
        }
    }

    /**
     * Submit locally captured image.
     *
     * @param image image data as a string.
     */
    suspend fun submitFaceMatching(image: String): FaceMatchingResult = withContext(Dispatchers.IO) {
        val step = getNextStep()
        log.d("submitFaceMatching(), step: $step")
        if (step !is LocalFaceCaptureStep) {
            FaceMatchingResult.Failure(step)
        } else {
            submitDataWithErrorDetection(FaceMatchingSubmission(image))
        }
    }

    /**
     * Submit remotely captured image.
     *
     * @param sessionId Identifier of secure session.
     * @param securePayload The secure payload of the remote capture.
     */
    suspend fun submitLivenessMetadata(
        sessionId: String,
        securePayload: String
    ): UiEnrollmentStep = withContext(Dispatchers.IO) {
        val step = getNextStep()
        log.d("submitLivenessMetadata(), step: $step")
        when (step) {
            is RemoteFaceCaptureStep -> {
                submitData(LivenessSubmission(step.flowId, sessionId, securePayload))
            }
            else -> step
        }
    }

    /**
     * Submit document authentication pages.
     *
     * @param pages List of document images data.
     */
    private suspend fun submitDocAuth(pages: List<DocumentPage>): UiEnrollmentStep {
        val result = submitData(DocumentPagesSubmission(pages))
        clearDocAuthCache()
        return result
    }

    private fun clearDocAuthCache() {
        documentImagesStore.apply {
            remove("FrontImage")
            remove("FrontImageCropped")
            remove("FrontImageFeedback")
            remove("BackImage")
            remove("BackImageCropped")
            remove("BackImageFeedback")
            remove("BackImageBarcode")
        }
    }

    /**
     * Submit machine readable zone data.
     * @param mrzLines Array of data read from MRZ (Machine Readable Zone).
     */
    suspend fun submitMrz(mrzLines: List<String>): UiEnrollmentStep = withContext(Dispatchers.IO) {
        val step = getNextStep()
        log.d("submitMrz(), step: $step")
        submitData(MrzSubmission(MrzBody(mrzLines)))
    }

    /**
     * Submit email address.
     * @param email Email address of the user
     */
    suspend fun submitEmailInfo(email: String): UiEnrollmentStep {
        log.d("Submit email address: $email")
        return submitData(EmailSubmission(email))
    }

    /**
     * Submit phone number.
     * @param phoneNumber Phone number of the user
     */
    suspend fun submitPhoneNumber(phoneNumber: String): UiEnrollmentStep {
        log.d("Submit phone number: $phoneNumber")
        return submitData(PhoneSubmission(phoneNumber))
    }

    /**
     * Send OTP code.
     * @param otpCode Code which the user received.
     */
    suspend fun sendOtpCode(otpCode: String): UiEnrollmentStep {
        log.d("Send OTP code")
        return submitData(OtpSubmission(otpCode))
    }

    suspend fun captureBackDocumentStep(): UiEnrollmentStep {
        val step = getNextStep()
        log.d("captureBackDocumentStep(), step: $step")
        return if (step is DocumentStep.CaptureBackDocumentStep) {
            DocumentStep.CaptureBackSideStep()
        } else {
            DocumentStep.LocalDocumentCaptureStep()
        }
    }

    /**
     * After the front side the back side capture is requested;
     * after the back side the pages are submitted.
     */
    suspend fun submitDocument(
        side: Side, pages: List<DocumentPage>
    ): UiEnrollmentStep {
        val step = getNextStep()
        log.d("submitDocument(), step: $step")
        return when (step) {
            is LocalFaceCaptureStep -> step
            is DocumentStep.CaptureBackDocumentStep -> when (side) {
                Side.FRONT -> DocumentStep.BackSide.CaptureRequestStep()
                Side.BACK -> submitDocAuth(pages)
            }
            else -> throw UnexpectedUiStepException("Unexpected step ${step::class.java.simpleName} after submit document")
        }
    }

    fun setCustomSteps(steps: Set<CustomExpectedData>) {
        customSteps.clear()
        customSteps.addAll(steps)
    }
}
