package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.EnrollmentBiometricProtection
import com.dramevik.mobileid.enrollment.base.registration.expecteddata.CustomExpectedData
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.GlobalState
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.State
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionStatus
import com.dramevik.mobileid.enrollment.base.registration.submit.CustomSubmission
import com.dramevik.mobileid.enrollment.base.registration.submit.Submission
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureConfigurationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executes a low-level enrollment with a pre-defined step.<br />
 * <br />
 * An [EnrollmentRequestFactory] is used to create an appropriate request for each submission.
 * <br />
 * A [TransactionPoller] is used to implement the transactional loop.
 *
 * @param transaction The transaction implementation to poll changes.
 * @param ipvSubmissionFactory The request factory used to generate submission requests.
 * @param enrollmentRepository The dependencies used during the enrollment.
 * @param messageLevelEncryption MLE object used to handle encryption and decryption.
 * @param faceCaptureConfigurationProvider Provider used to fetch the face capture options sent to the API.
 */
class Enrollment2(
    internal val transaction: TransactionPoller,
    private val ipvSubmissionFactory: EnrollmentRequestFactory,
    internal val enrollmentRepository: EnrollmentStorages,
    settings: Settings,
    private val messageLevelEncryption: MessageEncryptor,
    private val faceCaptureConfigurationProvider: FaceCaptureConfigurationProvider,
    integratorSteps: Set<CustomExpectedData>,

    /**
     * Contains the latest verification step and transaction response.
     */
    val registrationState: TransactionHolder,

    /**
     * Contains the biometric protection used to secure the enrollment storage.
     */
    val enrollmentBiometricProtection: EnrollmentBiometricProtection,

    /**
     * Contains the device information.
     */
    private val deviceInfo: DeviceInfo
) {

    /**
     * Contains the list of enrollment steps built from the settings and the integrator steps.
     */
    val flowSteps = EnrollmentFlowSteps(settings, integratorSteps)

    /**
     * This runs at construction, so the repository has the biometric protection before any submit
     * is made.
     */
    init {
        // passes the defined biometric protection to the enrollment repository
        enrollmentRepository.biometrics.setBiometrics(enrollmentBiometricProtection)
    }

    /**
     * Our last valid transaction response.
     */
    val lastResponse get() = registrationState.transaction

    /**
     * Reads the data at [path] of the current transaction off the main thread.
     */
    suspend fun getData(path: String): Any? = withContext(Dispatchers.IO) { transaction.transactionApi.getData(path) }

    /**
     * Submit a generic submission object to the API.<br />
     * <br />
     * Errors reported by the transaction are returned as part of the result.
     *
     * @param submission The submission object to send.
     */
    suspend fun submit(submission: Submission): SubmissionResult {
        // Each submission type maps to one request, which is then awaited. An unmatched type
        // throws RuntimeException before anything is sent.
        return transaction
            .awaitStatus(
                when (submission) {
                    // handles domain submission requests
                    is EmailSubmission -> ipvSubmissionFactory.createEmailVerification(submission.email)
                    is PhoneNumberSubmission -> ipvSubmissionFactory.createPhoneVerification(submission.phoneNumber)
                    is OtpSubmission -> ipvSubmissionFactory.createOtpVerification(
                        registrationState.phone,
                        submission.otp
                    )
                    is OtpReferenceSubmission -> ipvSubmissionFactory.createSubmission(submission)
                    is EmptySubmission -> ipvSubmissionFactory.resetSession().let { ipvSubmissionFactory.createInitRequest() }

                    is IssuanceSubmission -> ipvSubmissionFactory.createDataGroupsRequest(
                        submission.encryptedIssuanceBundle,
                        submission.expectedDataGroups
                    )
                    is DocumentPagesSubmission -> ipvSubmissionFactory.createPagesUpload(submission.pages)
                    is ImageSubmission -> ipvSubmissionFactory.createImageUpload(submission.imageBase64)

                    // handles step init
                    is EnrollmentSubmission -> ipvSubmissionFactory.createInitRequest()

                    is MrzBodySubmission -> ipvSubmissionFactory.createMrzSubmission(submission.mrz)
                    is PortraitSubmission -> ipvSubmissionFactory.createPortraitUpload(submission.portraitBase64)
                    is RegistrationSubmission -> ipvSubmissionFactory.createFaceCaptureSession(
                        faceCaptureConfigurationProvider
                    )
                    is LivenessSubmission -> ipvSubmissionFactory.createFaceLiveCapture(
                        faceLiveCaptureSessionId = submission.faceLiveCaptureSessionId,
                        encryptedMetaData = submission.encryptedMetaData,
                        encryptedMasterSecret = submission.encryptedMasterSecret,
                        deviceInfo = deviceInfo
                    )
                    is CustomSubmission -> ipvSubmissionFactory.createRawRequest(
                        submission.path,
                        submission.body
                    )
                    else -> throw RuntimeException("Unexpected submission type: ${submission::class.java.simpleName}!")
                }
            ).let { resultHolder ->
                when (resultHolder) {
                    is TransactionResponseHolder -> {
                        val transactionResponse = resultHolder.transactionResponse
                        val status = transactionResponse.status

                        // finds the submission result
                        when {
                            // validates global status first
                            status.global == GlobalState.KO -> {
                                // The global KO check comes first, so a KO response with rejected
                                // substates becomes an IpvErrorGroup, not an IpvFailure.
                                IpvErrorGroup(collectRejectionErrors(status))
                            }

                            // validates individual substate status
                            status.states.values.any { it == State.REJECTED } -> {
                                // Only the first rejected substate's errors are reported, even
                                // when several substates are rejected.
                                IpvFailure(collectRejectionErrors(status))
                            }

                            // processes the response
                            else -> registrationState.setTransaction(transactionResponse).let {
                                // Registration state is updated only on this path, so KO or
                                // rejected responses never replace lastTransactionResponse.
                                // Channel encryption is started only when the response carries
                                // channelEncrypted; otherwise the encryptor is left as it was.
                                transactionResponse.channelEncrypted?.let {
                                    messageLevelEncryption.save(
                                        it.publicKey,
                                        it.randomIV
                                    )
                                }
                                TransactionResponseWrapper(transactionResponse)
                            }
                        }
                    }
                    is SubmitErrorResult -> {
                        // checks for a failed transaction with a KO global state
                        if (resultHolder.errors.any { it is TransactionFailedError && it.state == GlobalState.KO }) {
                            // A single TransactionFailedError with a KO state turns the whole
                            // error list into an IpvErrorGroup.
                            IpvErrorGroup(resultHolder.errors)
                        } else {
                            // All other submit errors, including a TransactionFailedError with a
                            // non-KO state, are returned as a recoverable IpvFailure.
                            IpvFailure(resultHolder.errors)
                        }
                    }
                }
            }
    }

    /**
     * Returns the list of IPV errors reported alongside the first rejected state.
     */
    private fun collectRejectionErrors(status: TransactionStatus): List<EnrollmentError> {
        // This takes the first REJECTED entry in the map's iteration order. UNKNOWN_ERROR is
        // returned when there is no REJECTED entry or that code has no entry in errors. If a code lists just
        // ONE_RETRY_LEFT, filtering leaves an empty list, and that empty list is returned.
        return status.states.entries.firstOrNull { it.value == State.REJECTED }?.key?.let { code ->
            status.errors[code]
                ?.map { EnrollmentError.EnrollmentErrorLookup.fromCode(it.code) }
                ?.filter {
                    // drops the retry warnings
                    it != ErrorCodeGroup10.ONE_RETRY_LEFT
                            && it != ErrorCodeGroup10.WARNING_LAST_ALLOWED_RETRY_FOR_THIS_ENTRY
                }
                ?: listOf(VerificationErrorCode.UNKNOWN_ERROR)
        } ?: listOf(VerificationErrorCode.UNKNOWN_ERROR)
    }

    /**
     * Stores the given OTP in the enrollment cache.
     *
     * @param otp The OTP to store.
     */
    fun setOtp(otp: String) {
        // The cache holds one value under this key, so each call overwrites the previous OTP.
        enrollmentRepository.otp.cache["OTP"] = otp
    }
}
