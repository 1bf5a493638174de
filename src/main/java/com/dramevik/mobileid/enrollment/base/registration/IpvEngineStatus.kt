/*
 * Asks an IpvEngineStatusSource on the IO dispatcher whether an enrollment is running, and turns
 * any ordinary failure into false after logging it.
 */
package com.dramevik.mobileid.enrollment.base.registration

import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.base.IpvEngineStatusSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IpvEngineStatus(
    private val enrollmentLifecycleStatus: IpvEngineStatusSource
) {

    private val log by LoggerFactory()

    suspend fun isInProgress() = withContext(Dispatchers.IO) {
        try {
            return@withContext enrollmentLifecycleStatus.isEnrollmentInProgress()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (e: Exception) {
            log.e("error during check if enrollment is in progress: ${e.message}", e)
            return@withContext false
        }
    }
}
