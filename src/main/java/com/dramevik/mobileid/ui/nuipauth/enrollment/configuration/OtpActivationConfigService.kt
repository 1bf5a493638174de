/*
 * Turns the Result-returning calls of OtpActivationConfigRequest into suspend functions that
 * either return the attributes directly or throw. Any Failure, whatever its cause, is replaced by
 * NoConfigurationFoundException, so the original exception is dropped at this layer. The error
 * details that the request stored in Global stay available to callers.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration

import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.ui.main.privacy.configuration.NoConfigurationFoundException
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.OtpActivationAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.OtpActivationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Service to retrieve the [OtpActivationAttributes] and [EmailInfoAttributes] with the API provided in [OtpActivationConfigRequest].
 */
class OtpActivationConfigService(
    private val otpActivationConfigRequest: OtpActivationConfigRequest,
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    /**
     * Fetch the [OtpActivationAttributes]
     */
    suspend fun fetchConfiguration(request: OtpActivationModel): OtpActivationAttributes =
        withContext(Dispatchers.IO) {
            // Only Success yields data; every other Result, including Failure, surfaces to the
            // caller as NoConfigurationFoundException.
            when (val result = otpActivationConfigRequest.fetchConfiguration(request)) {
                is Result.Success -> result.data
                else -> throw NoConfigurationFoundException()
            }
        }

    /**
     * Fetch the [EmailInfoAttributes]
     */
    suspend fun fetchResendConfiguration(request: EmailInfoModel): EmailInfoAttributes =
        withContext(Dispatchers.IO) {
            // Same mapping as fetchConfiguration; after a failed resend, only the error code and
            // message in Global reflect this call.
            when (val result = otpActivationConfigRequest.fetchResendConfiguration(request)) {
                is Result.Success -> result.data
                else -> throw NoConfigurationFoundException()
            }
        }
}
