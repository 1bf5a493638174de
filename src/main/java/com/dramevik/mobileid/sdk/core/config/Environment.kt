/*
 * Contract for one environment's endpoints, keys and flags: API and server URLs, certificate pins,
 * LKMS settings and ipv-prefixed values, all read through properties.
 */
package com.dramevik.mobileid.sdk.core.config

import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin

interface Environment {
    val apiKey: String
    val baseUrl: String
    val authenticationServerUrl: String
    val enrollmentUrl: String
    val useMessageLevelEncryption: Boolean
    val sslCertificates: Set<CertificatePin>
    val lkms: LkmsSettings
    val smartSdkApiKey: String
    val ipvSource: String
    val ipvAction: String
    val ipvLoa: Int
    val ipvServiceProvider: String
    val ipvClientVersion: String
    val ipvBusinessId: String
    val ipvRegistrationId: String
    val ipvAudienceID: String
    val otpHost: String

}
