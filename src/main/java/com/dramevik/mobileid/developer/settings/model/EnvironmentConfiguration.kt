package com.dramevik.mobileid.developer.settings.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.common.http.certificatepinning.CertificatePin

/**
 * POJO used to map the JSON content to an object
 */
class EnvironmentConfiguration(
    // NonNull values
    @SerializedName("baseUrl") val baseUrl: String,
    @SerializedName("walletConfigurationPath") val walletConfigurationPath: String,
    @SerializedName("enrollmentPath") val enrollmentPath: String,
    @SerializedName("authenticationUrl") val authenticationUrl: String,
    @SerializedName("apiKey") val apiKey: String,
    @SerializedName("isMleEnabled") val isMleEnabled: Boolean,
    @SerializedName("otpHost") val otpHost: String,
    @SerializedName("appLinksHost") val appLinksHost: String,
    // Nullable values
    @SerializedName("sslCertificates") val sslCertificates: Set<CertificatePin>?
)
