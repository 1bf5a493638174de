package com.dramevik.mobileid.sdk.features.enrollment.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Groups the enrollment entry points; only resume and restore by activation are exposed here.
 */
class EnrollmentUseCases internal constructor(private val startNewRemoteEnrollment: EnrollmentDependencies2,
                                  private val restoreByActivationToken: RestoreByActivationToken,
                                  private val resumeCachedEnrollment: EnrollmentCreator,
                                  private val restartEnrollment: RestartEnrollment) {
    suspend fun resumeCachedEnrollment(): Boolean {
        // Resuming reads cached state, so it runs on the IO dispatcher rather than the caller's
        // thread.
        return withContext(Dispatchers.IO) {
            resumeCachedEnrollment.invoke()
        }
    }

    /**
     * Runs on the caller's context; switching threads is left to the restore implementation.
     */
    suspend fun restoreByActivation(
        activationParams: ActivationParams,
        restoreFlags: Set<RestoreFlag>
    ) = restoreByActivationToken.restoreByActivation(activationParams, restoreFlags)
}
