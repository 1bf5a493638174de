package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.EnrollmentConfigurationNotMatchedForActivationToken
import com.dramevik.mobileid.enrollment.base.registration.MultipleEnrollmentForActivationCodeNotAllowedException
import com.dramevik.mobileid.enrollment.base.registration.UnableToLoadBusinessProcessName
import com.dramevik.mobileid.enrollment.base.registration.expecteddata.CustomExpectedData
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.walletconfiguration.InternalCredentialType
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationQueries

/**
 * Initializes an enrollment flow from an activation token.
 *
 * @param wallet The wallet used to retrieve the credentials and ensure we can enroll again for this business process.
 * @param walletConfiguration Contains the wallet configuration needed to retrieve a remote credential.
 * @param enrollmentFactory Factory needed to build the enrollment.
 * @param uiEnrollmentFactory Factory needed to build the enrollment step handler.
 * @param qrCodeStore Store needed to write the activation token.
 * @param biometricsStore Datastore needed to update the enrollment biometrics.
 */
class RestoreByActivationToken internal constructor(
    private val wallet: InternalWallet,
    private val walletConfiguration: WalletConfigurationProvider,
    private val enrollmentFactory: EnrollmentFactory,
    private val uiEnrollmentFactory: UiEnrollmentFactory,
    private val qrCodeStore: QrCodeStore,
    private val biometricsStore: EnrollmentBiometricsStore
) {

    /**
     * Starts an enrollment for the given activation parameters and returns its step handler.
     *
     * @param activationParams The activation token and biometric protection of the enrollment.
     * @param customExpectedData Integrator expected data models.
     */
    suspend fun startEnrollment(
        activationParams: ActivationParams,
        customExpectedData: Set<CustomExpectedData>
    ): EnrollmentStepHandler {
        // The token and biometrics are stored before the enrollment is created. They stay stored
        // even if a later check throws.
        qrCodeStore.setInPersonQrCode(activationParams.activationToken)
        biometricsStore.setBiometrics(activationParams.enrollmentBiometricProtection)

        // creates the enrollment and executes its first step
        return enrollmentFactory.createFromQrCode(
            activationParams.activationToken,
            activationParams.enrollmentBiometricProtection,
            customExpectedData
        ).let { newEnrollment ->
            uiEnrollmentFactory.create(newEnrollment).also {
                // executes first step to get our initial data
                it.nextStep()

                // checks if business process is already enrolled
                if (!checkMultipleEnrollmentAllowed(it)) {
                    // This check can only run after nextStep, because the business process name
                    // comes from the first transaction response.
                    throw MultipleEnrollmentForActivationCodeNotAllowedException()
                }
            }
        }
    }

    /**
     * Check if multiple enrollment against business process id are allowed.
     *
     * @param it the enrollment step handler to check.
     */
    private suspend fun checkMultipleEnrollmentAllowed(it: EnrollmentStepHandler): Boolean {
        // If the first response carries no business process name, the enrollment cannot continue.
        val businessProcessName =
            it.enrollment.registrationState.transaction?.businessProcessName
                ?: throw UnableToLoadBusinessProcessName()

        val configuration = walletConfiguration.get()
        // A business process that matches no configured remote credential is rejected instead of
        // being treated as allowed.
        val credential = WalletConfigurationQueries.findRemoteCredentialByBusinessProcess(
            configuration.remoteCredentials,
            businessProcessName
        ) ?: throw EnrollmentConfigurationNotMatchedForActivationToken(businessProcessName)

        // Non-short-circuit `or`, so the wallet lookup runs even when allowMultiple is true.
        // Enrollment is allowed when multiple credentials are permitted, or when none exists yet
        // for this jurisdiction and document type.
        return credential.allowMultiple or wallet.findCredentials(
            InternalCredentialType(credential.jurisdictionId, credential.documentType)
        ).isEmpty()
    }
}
