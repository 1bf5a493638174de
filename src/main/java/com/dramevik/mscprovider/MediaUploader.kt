/*
 * Sends capture results to the session finish endpoint and uploads video or frame bytes by PUT to
 * given URLs. Every outcome is returned as a result object instead of being thrown. HTTP status
 * codes map to coded errors. An IOException becomes a no-internet error when no network is
 * available, and otherwise a connection error.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.api.remote.SessionInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.IOException

internal class MediaUploader(
    private val sessionInfo: SessionInfo,
    private val networkInformation: Availability,
    private val s3Api: S3Api,
    private val sessionApi: SessionFinishApi
) : SessionClient {

    /**
     * The result, media and optional features are converted into the finish body for this session,
     * and the response is then classified by status code.
     */
    override suspend fun processResult(result: CaptureResult, media: CaptureMedia, optionalFeaturesCaptured: OptionalFeaturesCaptured) =
        try {
            toUploadResult(
                sessionApi.finishSession(
                    sessionId = sessionInfo.sessionId,
                    captureResult = result.toCaptureResult(media, optionalFeaturesCaptured)
                )
            )
        } catch (exception: IOException) {
            // Connectivity is checked only after the failure, so the same IOException can lead to
            // either error.
            if (!networkInformation.isAvailable()) {
                CaptureErrorState(NoInternetError())
            } else {
                CaptureErrorState(CaptureError2001Exception(exception.message ?: CONNECTION_ERROR_MESSAGE))
            }
        }

    override suspend fun submitData(uri: String, reencodedVideo: ByteArray): UploadResult = uploadFile(uri, reencodedVideo, "video/mp4")

    override suspend fun fetchData(uri: String, reencodedFrame: ByteArray) = uploadFile(uri, reencodedFrame, "image/jpeg")

    /**
     * Both upload methods share this path and differ only in the content type.
     */
    private suspend fun uploadFile(uri: String, reencodedVideo: ByteArray, mediaType: String) = try {
        val requestBody = reencodedVideo.toRequestBody(mediaType.toMediaType())
        toImageUploadResult(s3Api.uploadObject(uri, requestBody))
    } catch (exception: IOException) {
        if (!networkInformation.isAvailable()) {
            ErrorResult(NoInternetError())
        } else {
            ErrorResult(CaptureError2001Exception(exception.message ?: CONNECTION_ERROR_MESSAGE))
        }
    }

    /**
     * Status codes 200 and 204 mean success, and codes 500 to 505 all share server error code
     * 5500.
     */
    private fun toUploadResult(response: Response<Void>) = when (val responseCode = response.code()) {
        200, 204 -> SuccessResult()
        400 -> CaptureErrorState(CodedException(ERROR_MESSAGE_400, 5400))
        401 -> CaptureErrorState(MscFailureException(ERROR_MESSAGE_401, 5401))
        403 -> CaptureErrorState(NativeSdkException(ERROR_MESSAGE_403, 5403))
        404 -> CaptureErrorState(SdkErrorException(ERROR_MESSAGE_404, 5404))
        409 -> CaptureErrorState(NativeSdkException(ERROR_MESSAGE_409, 5409))
        500, 501, 502, 503, 504, 505 -> CaptureErrorState(MscException2(ERROR_MESSAGE_SERVER, 5500))
        else -> {
            // Any other code is offset by 5000, so a 418 gives 5418; 201 and 506 also land here.
            CaptureErrorState(ProviderException(UNKNOWN_ERROR_MESSAGE, responseCode + UNKNOWN_ERROR_OFFSET))
        }
    }

    /**
     * A 403 gives an empty result rather than an error. Any status other than 200, 201, 202, 204
     * or 403 gives an error coded status plus 4000, so a 413 gives 4413.
     */
    private fun toImageUploadResult(response: Response<Void>): UploadResult = when (response.code()) {
        403 -> EmptyCaptureResult()
        204, 200, 201, 202 -> toVersionIdResult(response)
        else -> ErrorResult(NativeSdkException(response.message(), response.code() + ERROR_OFFSET))
    }

    /**
     * The text is the version id header, which is null when the response lacks it.
     */
    private fun toVersionIdResult(response: Response<Void>) =
        TextResult(response.headers().get(AMAZON_VERSION_ID_KEY))

    companion object {
        private const val AMAZON_VERSION_ID_KEY = "x-amz-version-id"
        private const val ERROR_OFFSET = 4000
        private const val UNKNOWN_ERROR_OFFSET = 5000
        private const val CONNECTION_ERROR_MESSAGE = "There is an issue with server connection."
        private const val UNKNOWN_ERROR_MESSAGE = "Unknown error occurred."
        private const val ERROR_MESSAGE_400 = "Request is not properly formatted."
        private const val ERROR_MESSAGE_401 = "Missing or invalid apiKey header."
        private const val ERROR_MESSAGE_403 = "Finish request has been already processed for this session."
        private const val ERROR_MESSAGE_404 = "Session not found."
        private const val ERROR_MESSAGE_409 = "Missing data in finish request or hash verification failed."
        private const val ERROR_MESSAGE_SERVER = "Issue on backend side. Request might be repeated."
    }
}
