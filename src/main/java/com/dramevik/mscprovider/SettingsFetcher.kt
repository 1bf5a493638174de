/*
 * Requests SDK settings for the current session and turns the outcome into a SettingsResult. A
 * successful response is mapped to settings. A failed response becomes an ErrorState whose
 * exception type and code depend on the HTTP status. An IOException becomes a server-connection
 * error when the network is reported available, and NoInternetError otherwise.
 */
package com.dramevik.mscprovider

import android.os.Build
import com.dramevik.capture.document.api.remote.SessionInfo
import java.io.IOException
import retrofit2.Response

class SettingsFetcher(
    private val sessionInfo: SessionInfo,
    private val networkInformation: Availability,
    private val api: SdkSettingsApi,
    private val androidEnvironment: AndroidEnvironment,
) : CoroutineFetcher {

    override suspend fun fetch(): SettingsResult {
        return try {
            // The request carries the capitalized device model taken straight from Build.MODEL.
            val settings =
                api.updateSdkSettings(
                    sessionInfo.sessionId,
                    SdkSettingsRequest(
                        CaptureAnalyticsDto(phoneModel = Build.MODEL.capitalize()),
                        SettingsRequestOptions()
                    )
                )

            // isSuccessful covers 2xx statuses, and every other status goes through toErrorResult.
            when (settings.isSuccessful) {
                true -> settings.toSettingsResult()
                false -> settings.toErrorResult()
            }
        } catch (e: IOException) {
            if (networkInformation.isAvailable()) ErrorState(
                CaptureError2001Exception(
                        e.message ?: "There is an issue with server connection."
                )
            ) else ErrorState(
                NoInternetError()
            )
        }
    }

    private fun Response<AdjudicationSettings>.toErrorResult(): ErrorState {
        // The error body is parsed once, and its value becomes the message of whichever exception
        // is chosen below.
        val value = JsonResponseParser.parseBody(errorBody()).value
        // Each listed status gets its own exception type, with a code of 3000 plus the status, so
        // 400 gives 3400 and 500 gives 3500.
        return when (code()) {
            400 -> ErrorState(CodedException(
                value,
                3400
            ))
            401 -> ErrorState(MscFailureException(
                value,
                3401
            ))
            403 -> ErrorState(NativeSdkException(
                value,
                3403
            ))
            404 -> ErrorState(TooManyRequestsError(
                value,
                3404
            ))
            500 -> ErrorState(MscException2(
                value,
                3500
            ))
            // Other status codes are reported as 3000 plus the HTTP code
            else -> ErrorState(NativeSdkException(
                value,
                code() + 3000
            ))
        }
    }

    private fun Response<AdjudicationSettings>.toSettingsResult(): SettingsResult {
        // A successful response with no body is still reported as error 3800.
        val body = body()
            ?: return ErrorState(CaptureError3800Exception("Settings response body is null."))

        // toSettings throws on a malformed resolution string, such as one without an "x" or with
        // non-numeric sides. That failure is caught here and reported as error 3800 with a
        // different message.
        return try {
            SettingsState(body.toSettings())
        } catch (e: Exception) {
            ErrorState(CaptureError3800Exception("Settings response body is incorrect."))
        }
    }
}
