package com.dramevik.facecapturesdk

import java.io.IOException
import retrofit2.Response

/**
 * Performs all bio-session server interactions that configure
 * a liveness session.
 *
 * Responsibilities:
 *  - Fetch liveness parameters from the server
 *  - Send the encrypted master secret and device ID for the current server-side session
 *  - Send encrypted liveness metadata and SDK info for liveness evaluation
 *
 * Each call returns a result state that the caller
 * can convert into success or failure transitions.
 */
class LivenessRepository(
    private val wbsApi: BioSessionApi,
    private val sessionId: String,
    private val networkInformation: ReadinessCheck,
    private val serviceUtil: MultipartPartFactory,
    private val deviceInfoProvider: ConfigProvider

) : LivenessDataSource {

    /**
     * Converts low-level IO exceptions into semantic SDK errors.
     *
     * If internet is unavailable, [NoInternetConnectionFault] is returned.
     * Otherwise a [TimeoutError] is produced with the exception message.
     */
    private fun mapIoException(exc: IOException): SdkError {
        return when {
            // Connectivity is checked at mapping time, so an IOException with no network becomes
            // NoInternetConnectionFault rather than a timeout.
            networkInformation.isReady().not() -> NoInternetConnectionFault()
            else -> TimeoutError(
                exc.message ?: "There is an issue with server connection."
            )
        }
    }

    /**
     * Compact HTTP status → [SdkError] translator used across
     * all network responses.
     *
     * Falls back to a generic [SdkException] for unmapped status codes.
     */
    private fun mapHttpError(
        response: Response<*>,
        liveErrorCode: LivenessErrorCode
    ): SdkError {
        // Error codes are the operation's base value plus the HTTP status, for example a base plus
        // 404 for a missing session; the sum is the same whichever order is used.
        return when (response.code()) {
            400 -> SdkTimeoutException(response.message(), liveErrorCode.getValue() + response.code())
            401 -> SdkInvalidArgumentException(response.message(), liveErrorCode.getValue() + response.code())
            403 -> SdkException(response.message(), liveErrorCode.getValue() + response.code())
            404 -> SdkFailureException(response.message(), liveErrorCode.getValue() + response.code())
            409 -> SdkTimeoutException(response.message(), liveErrorCode.getValue() + response.code())
            // 429 maps to InvalidSessionError, while 400 and 409 both map to SdkTimeoutException.
            429 -> InvalidSessionError(response.message(), liveErrorCode.getValue() + response.code())
            500 -> CaptureException(response.message(), response.code() + liveErrorCode.getValue())
            else -> SdkException(response.message(), response.code() + liveErrorCode.getValue())
        }
    }

    /**
     * Fetches the liveness configuration parameters from the server.
     *
     * - [SettingsResult] on 2xx
     * - [CaptureFailure] for any error
     */
    override suspend fun awaitResult(): LivenessParametersResult {
        return try {
            val getParamsResponse = wbsApi.getLivenessParameters(
                sessionId = sessionId
            )

            // Any 2xx counts as success; the body is then assumed non-null, so an empty success
            // body throws NullPointerException, which is not caught here.
            if (getParamsResponse.isSuccessful) {

                SettingsResult(getParamsResponse.body()!!)
            } else {
                CaptureFailure(mapHttpError(getParamsResponse,LivenessErrorCode.LIVENESS_PARAMETERS_ERROR))
            }
        } catch (ioError: IOException) {
            // Only IOException is turned into a Failure; other exceptions, including HTTP
            // conversion errors, propagate to the caller.
            CaptureFailure(mapIoException(ioError))
        }

    }

    /**
     * Sends the encrypted master secret and device ID, together with
     * device information and SDK parameters, to the server.
     *
     * Returns:
     * - [SendDeviceIdSuccess] if HTTP 2xx
     * - [SendDeviceIdFailure] wrapping an error on failure
     */
    override suspend fun processFrameWithBio(
        encryptedMasterSecret: ByteArray,
        encryptedDeviceId: ByteArray
    ): DeviceIdResult {
        return try {
            // Both secrets are sent as raw octet-stream parts, while device info and SDK
            // parameters go as JSON parts.
            val sendDeviceIdInfoResponse = wbsApi.prepareLivenessMetadata(

                sessionId = sessionId,
                encryptedMasterSecret = serviceUtil.createBinaryPart("encryptedMasterSecret", encryptedMasterSecret, mediaType = MediaTypes.getOctetStreamMediaType()),
                encryptedDeviceId = serviceUtil.createBinaryPart("encryptedDeviceId", encryptedDeviceId, mediaType = MediaTypes.getOctetStreamMediaType()),
                livenessDeviceInfo = serviceUtil.toJsonPart("livenessDeviceInfo",deviceInfoProvider.provideConfig()),
                sdkParameters = serviceUtil.toJsonPart("sdkParameters",sdkParametersPart)
            )

            // A 2xx with an empty body throws here instead of returning a failure result.
            if (sendDeviceIdInfoResponse.isSuccessful) {
                SendDeviceIdSuccess(
                    result = sendDeviceIdInfoResponse.body()!!
                )
            } else {
                SendDeviceIdFailure(mapHttpError(sendDeviceIdInfoResponse,LivenessErrorCode.PREPARE_LIVENESS_ERROR))
            }
        } catch (ioError: IOException) {
            SendDeviceIdFailure(mapIoException(ioError))
        }
    }

    /**
     * Sends the optional encrypted metadata plus liveness SDK info
     * to the server.
     *
     * Produces:
     * - [NoResultState] on success
     * - [ErrorResult] with a semantic error otherwise
     */
    override suspend fun processFrame(
        encryptedMetaData: ByteArray?,
        livenessSdkInfo: LivenessSdkInfo,
    ): FaceResult {

        return try {

            // With null metadata the part is passed as null, and the multipart body then carries
            // only livenessSdkInfo.
            val replayMetaDataResponse = wbsApi.replayLivenessMetadata(
                sessionId = sessionId,
                encryptedMetaData =  encryptedMetaData?.let { serviceUtil.createBinaryPart("encryptedMetaData",it,MediaTypes.getOctetStreamMediaType()) },
                livenessSdkInfo = serviceUtil.toJsonPart("livenessSdkInfo",livenessSdkInfo),
            )


            if (replayMetaDataResponse.isSuccessful) {
                // Success carries no payload; only the status code matters.
                NoResultState.INSTANCE
            } else {
                ErrorResult(mapHttpError(replayMetaDataResponse,LivenessErrorCode.REPLAY_LIVENESS_METADATA_ERROR)
                )
            }
        } catch (ioError: IOException) {
            ErrorResult(mapIoException(ioError))
        }


    }


    companion object {
        /**
         * Built once and shared by every prepare call, always advertising video/mp4 content.
         */
        private val sdkParametersPart = SdkParameters(videoContent = VideoContent("video/mp4"))
    }
}
