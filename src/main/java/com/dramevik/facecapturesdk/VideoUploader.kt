/*
 * Uploads bytes as an MP4 body through the API and turns the HTTP result into a TokenState. A
 * thrown IOException becomes either a no-connection error or a coded connection error, depending
 * on the readiness check.
 */
package com.dramevik.facecapturesdk

import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal class VideoUploader(
    private val networkInformation: ReadinessCheck,
    private val api: VideoUploadApi
) : RemoteUploader {

    override suspend fun upload(
        url: String,
        data: ByteArray
    ): TokenState {
        return try {
            val requestBody = data.toRequestBody("video/mp4".toMediaType())
            val response = api.putVideo(url, requestBody)
            response.toUploadResult()
        } catch (exception: IOException) {
            // Readiness is checked only after a failure. This separates a missing network from a
            // server that cannot be reached.
            if (!networkInformation.isReady()) {
                NoInternetConnectionError()
            } else {
                CodedCaptureException(
                    exception.message ?: "Unknown IOException issue.",
                    ConnectionError.CANNOT_CONNECT_TO_THE_SERVER.value
                )
            }
        }
    }

    private fun Response<Void>.toUploadResult(): TokenState {
        return when (code()) {
            // The status codes 200, 201, 202 and 204 count as success. The version id header is
            // passed through and is null when the response lacks it.
            HttpURLConnection.HTTP_OK,
            HttpURLConnection.HTTP_CREATED,
            HttpURLConnection.HTTP_ACCEPTED,
            HttpURLConnection.HTTP_NO_CONTENT -> TokenHolder(headers()["x-amz-version-id"])
            // A 403 response gets its own exception type and keeps the HTTP message and code.
            HttpURLConnection.HTTP_FORBIDDEN -> {
                SdkServiceException(message(), code())
            }
            else -> {
                // Any other code, such as 500, becomes a coded exception whose code is the HTTP
                // status.
                CodedCaptureException(message(), code())
            }
        }
    }
}
