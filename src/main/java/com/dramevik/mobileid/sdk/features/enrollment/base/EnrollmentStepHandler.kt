/*
 * Drives enrollment as a chain of server submissions. startEnrollment posts an initial submission,
 * and nextStep maps the held transaction response through the flow steps. The result is either a
 * step the UI must show or an internal step that is handled here. Each internal handler submits
 * data or activates the license, then calls nextStep again on success. Control therefore recurses
 * until a UI step or an error step is returned. Submit failures (IpvFailure, IpvErrorGroup) become
 * IpvErrorsStep. The state involved lives in the shared enrollment object: its transaction
 * response, lastResponse, repository caches and biometric flag.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.google.common.io.BaseEncoding
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep
import com.dramevik.mobileid.enrollment.base.registration.UnableToLoadBusinessProcessName
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.tools.decodeBase64
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.LicenseActivationResult

class EnrollmentStepHandler internal constructor(
    internal val enrollment: Enrollment2,
    private val license: License,
    private val messageLevelEncryption: MessageEncryptor,
    private val issuanceBundleFactory: IssuanceSubmission.EnrollmentSubmitter,
) {
    private val log: Logger by LoggerFactory()

    /**
     * On success the returned wrapper is not inspected. nextStep reads the response from
     * enrollment's transaction state instead.
     */
    suspend fun startEnrollment(): UiEnrollmentStep =
        when (val response = enrollment.submit(EnrollmentSubmission())) {
            is IpvFailure -> IpvErrorsStep(response.ipvErrors)
            is IpvErrorGroup -> IpvErrorsStep(response.ipvErrors)
            is TransactionResponseWrapper -> nextStep()
        }

    /**
     * Returns only a UiEnrollmentStep. Internal steps loop back here through their handlers, so
     * one call can make several submissions.
     */
    suspend fun nextStep(): UiEnrollmentStep {
        if (enrollment.transaction.response == null) {
            // No response held yet; fall back to the last transaction response.
            enrollment.transaction.response = enrollment.lastResponse
        }

        val lastResponse = enrollment.transaction.response!!

        // The step kind is decided by flowSteps from the response alone.
        return when (val enrollmentStep = enrollment.flowSteps.toEnrollmentStep(lastResponse)) {
            is UiEnrollmentStep -> enrollmentStep
            is InternalStep -> handleInternalStep(enrollmentStep)
            // Steps are either shown or handled; no other kind exists.
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun handleInternalStep(internalStep: InternalStep): UiEnrollmentStep {
        log.d { "Handling internal step: ${internalStep::class.java.simpleName}" }
        // SecondaryEnrollmentStep restarts the chain through startEnrollment, which posts a fresh
        // empty EnrollmentSubmission.
        return when (internalStep) {
            is TertiaryEnrollmentStep -> requestIssuanceBundle()
            is SecondaryEnrollmentStep -> startEnrollment()
            is PlaceholderEnrollmentStep -> submitOtp()
            is LkmsLicenseSession -> activateLicense()
            is EmptyChecks -> submitPublicKey()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun submitOtp(): UiEnrollmentStep {
        // The OTP is read from the repository cache under the key "OTP".
        val otp = enrollment.enrollmentRepository.otp.cache["OTP"]
        if (otp == null) {
            log.e("Saved OTP code not found!")
            // A missing OTP ends the flow with an error step that carries an empty error list,
            // rather than throwing.
            return IpvErrorsStep(emptyList())
        }

        // With message-level encryption on, the OTP is sent with the enrollment public key as
        // base64 of its uncompressed encoding. With it off, the key field is null.
        val otpSubmission =
            if (messageLevelEncryption.isEnabled()) {
                // Reads the public half of the key pair stored for the enrollment purpose.
                val enrollmentPublicKey = messageLevelEncryption.keyPairStore.keyPair(KeyPurpose.enrollment).public
                val enrollmentKey = ECPublicKeyHolder(enrollmentPublicKey, "")
                val uncompressedEnrollmentKeyFormat = enrollmentKey.uncompressedEcPublicKeyFormat()
                val b64UncompressedKey = BaseEncoding.base64().encode(uncompressedEnrollmentKeyFormat)
                b64UncompressedKey.decodeBase64() // this is to check if the key is set correctly
                OtpReferenceSubmission(otp, b64UncompressedKey)
            } else {
                OtpReferenceSubmission(otp, null)
            }

        return when (val response = enrollment.submit(otpSubmission)) {
            is IpvFailure -> IpvErrorsStep(response.ipvErrors)
            is IpvErrorGroup -> IpvErrorsStep(response.ipvErrors)
            is TransactionResponseWrapper -> nextStep()
        }
    }

    /**
     * Reached for EmptyChecks. It sends the stored face image, as base64, in a PortraitSubmission.
     */
    private suspend fun submitPublicKey(): UiEnrollmentStep {
        val portrait = PortraitSubmission(enrollment.enrollmentRepository.face.asBase64)
        return when (val response = enrollment.submit(portrait)) {
            is IpvFailure -> IpvErrorsStep(response.ipvErrors)
            is IpvErrorGroup -> IpvErrorsStep(response.ipvErrors)
            is TransactionResponseWrapper -> nextStep()
        }
    }

    private suspend fun requestIssuanceBundle(): UiEnrollmentStep {
        log.d { "Trying to send request issuance bundle with biometrics set to: ${enrollment.enrollmentBiometricProtection}" }
        // The name comes from lastResponse, not transaction.response. When it is missing, the
        // method throws instead of returning an error step, so the exception reaches the caller.
        val businessProcessName =
            enrollment.lastResponse?.businessProcessName
                ?: throw UnableToLoadBusinessProcessName()

        val bundleRequest =
            IssuanceSubmission.SubmissionRequest(
                businessProcess = businessProcessName,
                biometricProtection = enrollment.enrollmentBiometricProtection,
            )
        // The submitter's result is cast, so any other result type throws ClassCastException.
        val bundle = issuanceBundleFactory.submit(bundleRequest) as IssuanceSubmission
        log.d { "Request issuance bundle: ${bundle.expectedDataGroups}" }
        return when (val response = enrollment.submit(bundle)) {
            is IpvFailure -> IpvErrorsStep(response.ipvErrors)
            is IpvErrorGroup -> IpvErrorsStep(response.ipvErrors)
            is TransactionResponseWrapper -> nextStep()
        }
    }

    /**
     * Success continues with nextStep without any server submission. Failure converts the
     * activation error's value to a string, looks up the matching EnrollmentError, and returns it
     * as a single-item error step.
     */
    private suspend fun activateLicense(): UiEnrollmentStep {
        log.d { "SETUP -> LICENSE ACTIVATION" }
        return when (val result = license.activate()) {
            is LicenseActivationResult.Success -> {
                log.d { "SETUP -> LICENSE ACTIVATION SUCCESS" }
                nextStep()
            }
            is LicenseActivationResult.Failure -> {
                log.d { "SETUP -> LICENSE ACTIVATION ERROR ${result.activationError}" }
                IpvErrorsStep(listOf(EnrollmentError.EnrollmentErrorLookup.fromCode(result.activationError.value.toString())))
            }
        }
    }
}
