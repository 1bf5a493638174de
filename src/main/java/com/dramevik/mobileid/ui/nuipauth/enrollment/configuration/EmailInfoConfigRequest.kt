/*
 * Runs the generateOtp call on the IO dispatcher and reports the outcome as a Result instead of
 * throwing. A successful response with a non-null body becomes Success. Any other response has its
 * error body parsed into NuipEnrollErrorModel, and the code and message are copied into Global
 * before it fails. Every exception, including the one thrown deliberately here, is logged and
 * returned as Failure.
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
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.TokenProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailInfoConfigRequest(
   emailInfoConfigApiProvider: EmailInfoConfigApiProvider,
   private val tokenProvider: TokenProvider
) {

    private val api = emailInfoConfigApiProvider
    private val log: Logger by LoggerFactory("Email information configuration")

    suspend fun fetchConfiguration(request: EmailInfoModel): Result<EmailInfoAttributes> {
        return withContext(Dispatchers.IO) {
            try {
                // Builds a fresh service per call, so each request uses the token the provider
                // returns at that moment.
                val emailInfoApi = api.createService(EmailInfoConfigApi::class.java, tokenProvider)
                val response = emailInfoApi.fetchConfiguration(request)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    return@withContext Result.Success(body)
                }

                // A null error body makes fromJson return null, so this non-null assignment throws
                // and control goes straight to the catch without updating Global.
                val errorBody = response.errorBody()?.string()
                val errorResponse: NuipEnrollErrorModel =  Gson().fromJson(errorBody, NuipEnrollErrorModel::class.java)
                Global.errorCode = errorResponse.code
                Global.errorMessage = errorResponse.message

                // Throwing sends the HTTP error case through the same catch as network and parsing
                // failures, so all of them are logged and wrapped alike.
                throw RuntimeException("$EMAIL_INFO_CONFIGURATION $errorBody")
            } catch (exception: Exception) {
                log.e(EMAIL_INFO_CONFIGURATION, exception)
                return@withContext Result.Failure(exception)
            }
        }
    }

    companion object {
        const val EMAIL_INFO_CONFIGURATION = "Email info configuration failure."
    }
}
