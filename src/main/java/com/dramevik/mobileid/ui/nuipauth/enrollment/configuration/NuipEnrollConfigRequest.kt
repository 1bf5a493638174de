/*
 * Posts an enrollment model to the configuration endpoint on the IO dispatcher and turns the HTTP
 * response into a Result. On success it saves the bearer token from the response Authorization
 * header through the injected TokenProvider, which later readers of that provider depend on. On
 * any other outcome it parses the error body into a NuipEnrollErrorModel and copies its code,
 * message and retry counts into Global. It then returns a Failure that wraps the exception raised
 * along the way.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration

import com.google.gson.Gson
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.ui.nuipauth.enrollment.Global
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollErrorModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.TokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NuipEnrollConfigRequest(
    nuipConfigApiProvider: NuipEnrollConfigApiProvider,
    private val tokenProvider: TokenProvider
) {
    private val log: Logger by LoggerFactory("Nuip enroll configuration")

    private val api = nuipConfigApiProvider.createService(NuipEnrollConfigApi::class.java)

    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchConfiguration(request: NuipEnrollModel): Result<NuipEnrollAttributes> {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.fetchConfiguration(request)
                // A header of "Bearer abc " becomes "abc". A missing header gives null, and that
                // null is still passed to save on success.
                val token = response.headers().get("Authorization")?.removePrefix("Bearer ")?.trim()
                response.body()?.let {
                    // A non-null body alone is not enough: the status must also be successful
                    // before the token is saved.
                    if (response.isSuccessful.and(true)) {
                        tokenProvider.save(token)
                        return@withContext Result.Success(it)
                    }
                }
                // The error body can only be read once
                val errorBody = response.errorBody()?.string()
                // A missing or unparsable error body makes this line or the next ones throw, and
                // the catch turns that into a Failure without updating Global.
                val gson: NuipEnrollErrorModel = Gson().fromJson<NuipEnrollErrorModel>(errorBody, NuipEnrollErrorModel::class.java)
                Global.errorCode = gson.code
                Global.errorMessage = gson.message
                Global.retries = gson.retries
                Global.maxRetry = gson.maxRetry
                // Throwing here routes even a parsed server error into the catch, so every
                // non-success path is logged and returns Failure.
                throw RuntimeException("$NUIP_ENROLL_CONFIGURATION $errorBody")
            } catch (e: Exception) {
                log.e(NUIP_ENROLL_CONFIGURATION, e)
                Result.Failure(e)
            }
        }
    }

    companion object {
        const val NUIP_ENROLL_CONFIGURATION = "Nuip enroll configuration failure."
    }
}
