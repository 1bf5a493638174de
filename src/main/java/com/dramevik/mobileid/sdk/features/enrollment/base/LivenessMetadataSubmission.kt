/*
 * Sends a face capture session's encrypted liveness metadata to the consent service and maps the
 * reply to an enrollment result. Submit builds the request body, with device details taken from
 * the device info. It then runs the call synchronously with execute and wraps any returned body in
 * TransactionResponseHolder.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.device.DeviceInfo

class LivenessMetadataSubmission(
    apiProvider: EnrollmentApiProvider,
    private val faceLiveCaptureSessionId: String,
    private val encryptedMetaData: String,
    private val encryptedMasterSecret: String,
    private val deviceInfo: DeviceInfo
) : MetadataSubmitter {
    class DeviceInfoBody(
        @SerializedName("osType")
        val osType: String,
        @SerializedName("osVersion")
        val osVersion: String,
        @SerializedName("deviceModel")
        val deviceModel: String
    )

    class LivenessRequestBody(
        @SerializedName("encryptedMasterSecret")
        val encryptedMasterSecret: String,
        @SerializedName("encryptedMetaData")
        val encryptedMetaData: String,
        @SerializedName("livenessDeviceInfo")
        val livenessDeviceInfo: DeviceInfoBody
    )

    private val apiService = apiProvider.consentService

    override suspend fun submit(transactionId: String, authorization: String): EnrollmentBase {
        with(apiService) {
            val body = LivenessRequestBody(encryptedMasterSecret, encryptedMetaData, DeviceInfoBody(deviceInfo.platform(), deviceInfo.osVersion(), deviceInfo.model()))
            val result = submitLivenessMetadata(transactionId, authorization, faceLiveCaptureSessionId, body).execute()
            // Retrofit gives a null body for a non-2xx status, and that becomes a
            // SubmitErrorResult holding the status code. A network failure throws from execute
            // instead.
            return result.body()?.let { TransactionResponseHolder(it) } ?: SubmitErrorResult(listOf(HttpError(result.code())))
        }
    }
}
