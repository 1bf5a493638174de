package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.expecteddata.CustomExpectedData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Groups the enrollment entry points: start (through its dependencies), resume, restart and restore
 * by activation.
 */
class EnrollmentUseCases internal constructor(internal val dependencies: EnrollmentDependencies2,
                                  private val restoreByActivationToken: RestoreByActivationToken,
                                  private val resumeCachedEnrollment: EnrollmentCreator,
                                  private val restartEnrollment: RestartEnrollment) {
    suspend fun resumeCachedEnrollment(): Boolean {
        // Resuming reads cached state, so it runs on the IO dispatcher rather than the caller's
        // thread.
        return withContext(Dispatchers.IO) {
            EnrollmentReadyCheck(resumeCachedEnrollment).isReady()
        }
    }

    /**
     * Builds the step handler again from the cached business process or QR code; null when neither
     * is stored.
     */
    fun resumeEnrollmentOrRestart(customExpectedData: Set<CustomExpectedData>): EnrollmentStepHandler? =
        resumeCachedEnrollment.createEnrollment(customExpectedData)

    /**
     * Wipes the enrollment state with [clear], keeping the business process and biometrics, and
     * starts the enrollment again from them.
     */
    fun restartEnrollment(clear: () -> Unit, customExpectedData: Set<CustomExpectedData>): EnrollmentStepHandler =
        with(restartEnrollment) {
            val process = businessProcess.getBusinessProcess() ?: throw RuntimeException("Business process value is not set!")
            val biometrics = biometricsStore.getBiometrics()
            clear()
            businessProcess.setBusinessProcess(process)
            biometricsStore.setBiometrics(biometrics)
            uiEnrollmentFactory.create(enrollmentFactory.createFromBusinessProcess(process, biometrics, customExpectedData))
        }

    /**
     * Runs on the caller's context; switching threads is left to the restore implementation.
     */
    suspend fun restoreByActivation(
        activationParams: ActivationParams,
        customExpectedData: Set<CustomExpectedData>
    ) = restoreByActivationToken.startEnrollment(activationParams, customExpectedData)
}
