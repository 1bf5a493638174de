/*
 * Drives an identity-proofing enrollment one step at a time. Start, restore, continue or restart
 * puts an EnrollmentStepHandler in uiEnrollment. Each submit method then reads the current step,
 * sends a Submission through the handler's enrollment on the IO dispatcher, and returns the next
 * step the handler reports. A transaction response or IpvFailure moves on to the next step, while
 * an IpvErrorGroup becomes an IpvException, thrown by submitData or wrapped in an ErrorEvent by
 * the event-returning paths. clear wipes encryption material, stores and the handler, and runs
 * before each new start or restore.
 */
package com.dramevik.mobileid.enrollment.base.registration

import com.dramevik.mid.sdk.http.networkexecutor.NetworkMonitor
import com.dramevik.mid.sdk.http.networkexecutor.NetworkUnavailableException
import com.dramevik.mobileid.enrollment.base.registration.expecteddata.CustomExpectedData
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.DocumentPage
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.MrzBody
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.Side
import com.dramevik.mobileid.enrollment.base.registration.submit.Submission
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.base.ActivationParams
import com.dramevik.mobileid.sdk.features.enrollment.base.BusinessProcess
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentPagesSubmission
import com.dramevik.mobileid.sdk.features.enrollment.base.EmailSubmission
import com.dramevik.mobileid.sdk.features.enrollment.base.EmptySubmission
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStorages
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStepHandler
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentUseCases
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceLivenessEnrollmentStep
import com.dramevik.mobileid.sdk.features.enrollment.base.ImageSubmission
import com.dramevik.mobileid.sdk.features.enrollment.base.IpvErrorGroup
import com.dramevik.mobileid.sdk.features.enrollment.base.IpvErrorsStep
import com.dramevik.mobileid.sdk.features.enrollment.base.IpvException
import com.dramevik.mobileid.sdk.features.enrollment.base.IpvFailure
import com.dramevik.mobileid.sdk.features.enrollment.base.KeyPurpose
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessSubmission
import com.dramevik.mobileid.sdk.features.enrollment.base.MessageEncryptor
import com.dramevik.mobileid.sdk.features.enrollment.base.MrzBodySubmission
import com.dramevik.mobileid.sdk.features.enrollment.base.OtpSubmission
import com.dramevik.mobileid.sdk.features.enrollment.base.PhoneNumberSubmission
import com.dramevik.mobileid.sdk.features.enrollment.base.QrCodeStore
import com.dramevik.mobileid.sdk.features.enrollment.base.RetryEnrollmentStep
import com.dramevik.mobileid.sdk.features.enrollment.base.SubmissionResult
import com.dramevik.mobileid.sdk.features.enrollment.base.TransactionResponseWrapper

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * enrollmentRepository is read only during construction to pick out its four stores; it is not
 * kept as a property.
 */
class IpvEngine(
        private val postEnrollmentCoordinator: PostEnrollmentCoordinator,
        private val messageLevelEncryption: MessageEncryptor,
        private val enrollmentLifecycle: EnrollmentUseCases,
        private val cleaner: RegistrationCleaner,
        enrollmentRepository: EnrollmentStorages,
        private val qrCodeStore: QrCodeStore,
        private val businessProcess: BusinessProcess,
        private val networkMonitor: NetworkMonitor
) {

    private val log by LoggerFactory()
    private val biometricsStore = enrollmentRepository.biometrics
    private val documentImagesStore = enrollmentRepository.documentImagesStore
    private val mrzEnrollmentStorage = enrollmentRepository.mrzEnrollmentStorage
    private val nfcEnrollmentStorage = enrollmentRepository.nfcEnrollmentStorage
    /**
     * Null until startRegistration, restoreRegistration, continueRegistration or
     * restartRegistration assigns it, and set back to null by clear; callers can read it, but only
     * this class replaces it.
     */
    var uiEnrollment: EnrollmentStepHandler? = null
        private set
    /**
     * Extra expected-data steps handed to the enrollment use cases and factories when a session is
     * created, restored, resumed or restarted, so setCustomSteps must run before those calls to
     * affect them.
     */
    private val customSteps = mutableSetOf<CustomExpectedData>()

    suspend fun submitFaceMatching(imageBase64: String): RegistrationEvent = withContext(Dispatchers.IO) {

        // Only a RetryEnrollmentStep leads to uploading the image; any other current step comes
        // back unchanged in a StepEvent with no network call, and an IpvErrorsStep throws from
        // getNextStep before either.
        val faceNextEnrollmentStep = getNextStep()
        log.d("submitFaceMatching(), step: $faceNextEnrollmentStep")

        if (faceNextEnrollmentStep is RetryEnrollmentStep) {
            submitDataWithErrorDetection(ImageSubmission(imageBase64))
        } else {
            RegistrationEvent.StepEvent(faceNextEnrollmentStep)
        }
    }

    suspend fun submitLivenessMetadata(
            encryptedMetaData: String,
            encryptedMasterSecret: String
    ): UiEnrollmentStep =
            withContext(Dispatchers.IO) {
                val currentStep = getNextStep()
                log.d("submitLivenessMetadata(), step: $currentStep")
                when (currentStep) {
                    is FaceLivenessEnrollmentStep -> {
                        // The capture session id comes from the current
                        // FaceLivenessEnrollmentStep, tying the metadata to that step; for any
                        // other step nothing is sent and that step is returned.
                        val dataSubmission = LivenessSubmission(
                                faceLiveCaptureSessionId = currentStep.faceLiveCaptureSessionId,
                                encryptedMetaData = encryptedMetaData,
                                encryptedMasterSecret = encryptedMasterSecret
                        )
                        submitData(dataSubmission)
                    }
                    else -> currentStep
                }
            }

    /**
     * This method, sendOtpCode and submitEmailInfo go through submitData, so an IpvErrorGroup
     * surfaces as a thrown IpvException rather than as an event.
     */
    suspend fun submitPhoneNumber(phoneNumber: String): UiEnrollmentStep {
        log.d("Submit phone number: $phoneNumber")
        val dataSubmission = PhoneNumberSubmission(phoneNumber)
        return submitData(dataSubmission)
    }

    suspend fun sendOtpCode(otpCode: String): UiEnrollmentStep {
        log.d("Send OTP code")
        val dataSubmission = OtpSubmission(otpCode)
        return submitData(dataSubmission)
    }

    suspend fun submitEmailInfo(email: String): UiEnrollmentStep {
        log.d("Submit email address: $email")
        val dataSubmission = EmailSubmission(email)
        return submitData(dataSubmission)
    }

    suspend fun renewNfcToken(mrzLines: List<String>): String = withContext(Dispatchers.IO) {
        // The when has only an else branch, so the step read serves for logging and for its
        // IpvErrorsStep check, and the MRZ is always submitted. It returns an empty string when
        // the result is not a TransactionResponseWrapper or carries no nfcSessionId, and it does
        // not read the next step afterwards.
        when (val currentStep = getNextStep()) {
            else -> {
                log.d("renewNfcToken(), step: $currentStep")
                val mrzBody = MrzBody(mrzLines)
                val dataSubmission = MrzBodySubmission(mrzBody)
                val submitResult = submissionResult(dataSubmission)
                if (submitResult is TransactionResponseWrapper) {
                    submitResult.transactionResponse.nfcSessionId.orEmpty()
                } else {
                    ""
                }
            }
        }
    }

    suspend fun submitMrz(mrzLines: List<String>): RegistrationEvent = withContext(Dispatchers.IO) {
        // Sends the same MRZ submission as renewNfcToken but reports a RegistrationEvent: success
        // gives StepEvent, IpvFailure gives StepDataEvent with the first error, or null for an
        // empty list, and an error group gives ErrorEvent instead of throwing.
        when (val currentStep = getNextStep()) {
             else -> {
                log.d("submitMrz(), step: $currentStep")
                val mrzBody = MrzBody(mrzLines)
                val dataSubmission = MrzBodySubmission(mrzBody)
                submitDataWithErrorDetection(dataSubmission)
            }
        }
    }

    suspend fun captureBackDocumentStep(): UiEnrollmentStep {
        // Only reads the step and submits nothing: DoneStep maps to ActiveStep and any other step
        // maps to PendingStep.
        val currentStep = getNextStep()
        log.d("captureBackDocumentStep(), step: $currentStep")
        return if (currentStep is RegistrationStep.DoneStep) {
            RegistrationStep.ActiveStep()
        } else {
            RegistrationStep.PendingStep()
        }
    }

    suspend fun submitDocument(side: Side, pages: List<DocumentPage>): UiEnrollmentStep {
        val currentStep = getNextStep()
        log.d("submitDocument(), step: $currentStep")
        // A RetryEnrollmentStep goes back to the caller as is, DoneStep moves on by side, and any
        // other step throws UnexpectedUiStepException naming the step's class.
        when (currentStep) {
            is RetryEnrollmentStep -> return currentStep
            is RegistrationStep.DoneStep -> {
                return selectStepBySide(side, pages)
            }
            else -> throw UnexpectedUiStepException(
                    "Unexpected step ${currentStep::class.java.simpleName} after submit document"
            )
        }
    }

    private fun clearDocAuthCache() {
        // Removes the seven front and back image entries from the document image cache. It runs
        // only after submitData returns normally, because also is skipped when submitData throws.
        listOf(
            "FrontImage",
            "FrontImageCropped",
            "FrontImageFeedback",
            "BackImage",
            "BackImageCropped",
            "BackImageFeedback",
            "BackImageBarcode"
        ).forEach {
            documentImagesStore.cache.remove(it)
        }
    }

    private suspend fun selectStepBySide(side: Side, pages: List<DocumentPage>): UiEnrollmentStep {
        // FRONT answers with a RetryErrorStep without sending anything; only BACK submits the
        // pages.
        return when (side) {
            Side.FRONT ->
                RegistrationStep.ErrorStep.RetryErrorStep()
            Side.BACK ->
                submitDocAuth(pages)
        }
    }

    private suspend fun submitDocAuth(
            pages: List<DocumentPage>
    ): UiEnrollmentStep = submitData(DocumentPagesSubmission(pages)).also {
        clearDocAuthCache()
    }

    suspend fun isInProgress(): Boolean = withContext(Dispatchers.IO) {
        try {
            val inProgress = enrollmentLifecycle.resumeCachedEnrollment()
            if (!inProgress) {
                clear()
            }
            log.d("Enrollment in progress: $inProgress")
            inProgress
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            log.e("error during check if enrollment is in progress: ${cause.message}", cause)
            clear()
            false
        }
    }

    suspend fun restoreRegistration(
            activationToken: InPersonQrCode,
            enrollmentBiometricProtection: EnrollmentBiometricProtection
    ): UiEnrollmentStep {
        log.d("Try to restore registration with QR code with biometrics set to: $enrollmentBiometricProtection")
        // Clearing first drops any earlier handler, keys and stored values before the QR
        // activation builds a new session.
        clear()
        val params = ActivationParams(activationToken, enrollmentBiometricProtection)
        uiEnrollment = enrollmentLifecycle.restoreByActivation(params, customSteps)
        return getNextStep()
    }

    suspend fun startRegistration(
            businessProcessValue: String,
            enrollmentBiometricProtection: EnrollmentBiometricProtection
    ): UiEnrollmentStep {
        // clear empties the business process and biometrics stores, so both are refilled right
        // after. The business process is read back before creating the enrollment, and a null
        // read-back throws RuntimeException.
        clear()

        val enrollmentDeps = enrollmentLifecycle.dependencies
        with(enrollmentDeps) {
            businessProcess.setBusinessProcess(businessProcessValue)
            biometricsStore.setBiometrics(enrollmentBiometricProtection)

            val enrollment = enrollmentFactory.createFromBusinessProcess(
                    businessProcess.getBusinessProcess() ?: throw RuntimeException("Business process value is not set!"),
                    enrollmentBiometricProtection,
                    customSteps
            )

            // license and issuanceBundleFactory are resolved through the nested with receivers,
            // not through this class.
            with(uiEnrollmentFactory) {
                uiEnrollment = EnrollmentStepHandler(
                        enrollment,
                        license,
                        messageLevelEncryption,
                        issuanceBundleFactory,
                )
            }
            return getNextStep()
        }
    }

    /**
     * Replaces the set rather than merging into it; an empty set removes all custom steps.
     */
    fun setCustomSteps(steps: Set<CustomExpectedData>) {
        customSteps.clear()
        customSteps += steps
    }

    suspend fun continueRegistration(): UiEnrollmentStep {
        val resumedEnrollment = enrollmentLifecycle.resumeEnrollmentOrRestart(customSteps)
        // Resuming is refused unless a handler comes back and its transaction reports a successful
        // status; the exception leaves uiEnrollment at its previous value.
        if (resumedEnrollment == null || !resumedEnrollment.enrollment.transaction.hasSuccessfulStatus()) {
            throw RuntimeException("There is no enrollment to resume!")
        }
        uiEnrollment = resumedEnrollment
        return getNextStep()
    }

    suspend fun restartRegistration(): UiEnrollmentStep {
        // clear is passed as a function reference for the use case to call; this method does not
        // call it directly.
        uiEnrollment = enrollmentLifecycle.restartEnrollment(::clear, customSteps)
        return getNextStep()
    }

    /**
     * Throws NullPointerException when no session has been set up or after clear, so every submit
     * and step read needs a prior start, restore, continue or restart.
     */
    private fun requireUiEnrollment(): EnrollmentStepHandler = uiEnrollment!!

    private suspend fun getNextStep(): UiEnrollmentStep {
        return withContext(Dispatchers.IO) {
            // The handler call runs on the IO dispatcher, and the IpvErrorsStep check runs after
            // switching back. It turns that step into an IpvException carrying its first error, or
            // null when the list is empty.
            requireUiEnrollment().nextStep()
        }.also {
            log.d("getNextStep(), step: $it")
            if (it is IpvErrorsStep) {
                throw IpvException(it.ipvErrors.firstOrNull())
            }
        }
    }

    suspend fun submitData(dataSubmission: Submission): UiEnrollmentStep {
        // A transaction response and an IpvFailure both advance to the next step, so the
        // IpvFailure details are dropped here; submitDataWithErrorDetection keeps them.
        return when (val result = submissionResult(dataSubmission)) {
            is TransactionResponseWrapper,
            is IpvFailure -> getNextStep()
            is IpvErrorGroup -> throw IpvException(result.ipvErrors.firstOrNull())
        }
    }

    private suspend fun submissionResult(dataSubmission: Submission): SubmissionResult {
        // The network check runs before any IO work, so an offline call throws
        // NetworkUnavailableException without touching the enrollment.
        if (!networkMonitor.isNetworkAvailable()) {
            throw NetworkUnavailableException()
        }
        try {
            return withContext(Dispatchers.IO) {
                requireUiEnrollment().enrollment.submit(dataSubmission)
            }.also {
                log.d("submissionResult = $it")
            }
        } catch (cause: Exception) {
            // Every failure, cancellation included, is logged and rethrown unchanged.
            log.e("Submit data failed: ${cause.message}", cause)
            throw cause
        }
    }

    /**
     * Used by submitFaceMatching and submitMrz, so their callers get errors as events rather than
     * exceptions. Only the TransactionResponseWrapper and IpvFailure branches read the next step.
     */
    private suspend fun submitDataWithErrorDetection(dataSubmission: Submission) =
            when (val result = submissionResult(dataSubmission)) {
                is TransactionResponseWrapper -> RegistrationEvent.StepEvent(getNextStep())
                is IpvFailure -> RegistrationEvent.StepDataEvent(getNextStep(), result.ipvErrors.firstOrNull())
                is IpvErrorGroup -> RegistrationEvent.ErrorEvent(IpvException(result.ipvErrors.firstOrNull()))
            }

    fun clear() {

        log.d("IpvEngine is getting clear")

        // Removes the cached server key and IV entries and the enrollment key pair, so no
        // message-encryption material from the previous session stays stored.
        messageLevelEncryption.apply {
            encryptionCache.remove("server_public_key")
            encryptionCache.remove("server_iv")
            keyPairStore.deleteKeyPair(KeyPurpose.enrollment)
        }

        businessProcess.clear()
        biometricsStore.clear()
        qrCodeStore.clear()
        mrzEnrollmentStorage.clear()
        nfcEnrollmentStorage.clear()

        // The transaction id cache is reached through uiEnrollment, so it must be cleared before
        // the field is set to null; a null handler skips this step.
        uiEnrollment?.enrollment?.transaction?.transactionApi?.transactionId?.clearCache()
        uiEnrollment = null

        cleaner.enrollmentDataReset()
    }

    suspend fun finishEnrollment(): UiEnrollmentStep {
        // Requires a transaction response with mobileIdUrl and mobileIdToken; if any of them is
        // null, NullPointerException is thrown before the coordinator runs.
        val transactionResponse = requireUiEnrollment().enrollment.transaction.response
        val postEnrollment = transactionResponse!!
        val mobileIdUrl = postEnrollment.mobileIdUrl!!
        val mobileIdToken = postEnrollment.mobileIdToken!!
        val transactionId = postEnrollment.id
        val result = postEnrollmentCoordinator.coordinate(
                serviceUrl = mobileIdUrl,
                accessToken = mobileIdToken,
                transactionId = transactionId
        )
        // Failure2 rethrows its exception. On Idle, the engine posts an EmptySubmission and
        // returns the step that follows.
        when (result) {
            is RegistrationResult.Failure2 -> throw result.exception
            RegistrationResult.Idle -> Unit
        }
        return submitData(EmptySubmission())
    }
}
