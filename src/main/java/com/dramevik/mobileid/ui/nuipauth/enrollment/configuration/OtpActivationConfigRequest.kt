/*
 * Calls two configuration endpoints, OTP activation and email info, and wraps each outcome in a
 * Result. Each call builds its service from the provider with the token provider and runs on
 * Dispatchers.IO. It returns Success only when the HTTP response succeeded and carries a body.
 * Otherwise it parses the error body as NuipEnrollErrorModel, copies its fields into Global and
 * returns Failure. Global is the state shared with callers that need error details after a
 * failure.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration

import com.google.gson.Gson
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.ui.nuipauth.enrollment.Global
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollErrorModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.OtpActivationAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.OtpActivationModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.TokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtpActivationConfigRequest(
    otpActivationConfigApiProvider: OtpActivationConfigApiProvider,
    private val tokenProvider: TokenProvider,
) {

    /**
     * Logger tag shared by both failure paths.
     */
    private val log: Logger by LoggerFactory("OTP Activation configuration")

    private val api = otpActivationConfigApiProvider

    companion object {
        /**
         * Prefix for both the logged message and the thrown exception's message on activation
         * failure; the raw error body is appended after a space.
         */
        private const val OTP_ACTIVATION_CONFIGURATION =
            "Otp activation failure."
        private const val EMAIL_INFO_CONFIGURATION =
            "Email info configuration failure."
    }

    suspend fun fetchConfiguration(request: OtpActivationModel): Result<OtpActivationAttributes> =
        withContext(Dispatchers.IO) {
            try {
                // The service is built on every call rather than kept in a field.
                val client = api.createService(OtpActivationConfigApi::class.java, tokenProvider)

                val response = client.fetchConfiguration(request)
                val body = response.body()

                // Success needs both a 2xx status and a non-null body; a successful response with
                // no body falls into the error branch.
                if (response.isSuccessful && body != null) {
                    Result.Success(body)
                } else {
                    val gson = Gson()
                    // The error body can only be consumed once
                    val errorBody = response.errorBody()?.string()
                    val error = gson.fromJson(
                        errorBody,
                        NuipEnrollErrorModel::class.java
                    )
                    // The error fields are copied into Global before throwing because the Failure
                    // returned to the caller carries only the exception, not the parsed code,
                    // message or retry counters.
                    Global.errorCode = error.code
                    Global.errorMessage = error.message
                    Global.retries = error.retries
                    Global.maxRetry = error.maxRetry
                    Global.maxValidationRetries = error.maxValidationRetries
                    // This throw is caught by the catch below, so it never leaves the method; it
                    // becomes Result.Failure whose message holds the error body.
                    throw RuntimeException("$OTP_ACTIVATION_CONFIGURATION $errorBody")
                }

            } catch (ex: Exception) {
                // Any exception is logged and returned as Failure rather than rethrown, whether it
                // comes from the network, from JSON parsing or from the throw above.
                log.e(
                    OTP_ACTIVATION_CONFIGURATION, ex
                )
                Result.Failure(ex)
            }
        }

    suspend fun fetchResendConfiguration(request: EmailInfoModel): Result<EmailInfoAttributes> =
        withContext(Dispatchers.IO) {
            try {
                val client = api.createService(EmailInfoConfigApi::class.java, tokenProvider)

                val response = client.fetchConfiguration(request)
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    Result.Success(body)
                } else {
                    val gson = Gson()
                    // The error body can only be consumed once
                    val errorBody = response.errorBody()?.string()
                    val error = gson.fromJson(
                        errorBody,
                        NuipEnrollErrorModel::class.java
                    )
                    // Only the code and message are updated here; the retry fields in Global keep
                    // whatever values an earlier activation failure left.
                    Global.errorCode = error.code
                    Global.errorMessage = error.message
                    throw RuntimeException("$EMAIL_INFO_CONFIGURATION $errorBody")
                }

            } catch (ex: Exception) {
                log.e(
                    EMAIL_INFO_CONFIGURATION, ex
                )
                Result.Failure(ex)
            }
        }

}
