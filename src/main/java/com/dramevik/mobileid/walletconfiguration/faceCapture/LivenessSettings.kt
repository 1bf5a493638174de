/*
 * Liveness settings for a face capture, with Gson field names matching the property names.
 */
package com.dramevik.mobileid.walletconfiguration.faceCapture

import com.google.gson.annotations.SerializedName

class LivenessSettings(
    @SerializedName("livenessType")
    val livenessType: LivenessType,
    @SerializedName("targetsNumber")
    val targetsNumber: Int?,
    @SerializedName("securityLevel")
    val securityLevel: SecurityLevel,
    @SerializedName("numberOfAttempts")
    val numberOfAttempts: Int,
    @SerializedName("faceMatchingThreshold")
    val faceMatchingThreshold: Long?,
    @SerializedName("faceAcquisitionTimeout")
    val faceAcquisitionTimeout: Long
) {
    companion object
}
