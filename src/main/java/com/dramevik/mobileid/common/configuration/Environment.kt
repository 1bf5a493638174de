/*
 * Describes the resolved environment: service URLs, API key, the MLE flag, certificate pins,
 * hosts, a set of third-party and ipv parameters, timing values and reminder settings. Every value
 * here is non-null; the writable, nullable alternatives live in custom.
 */
package com.dramevik.mobileid.common.configuration

import com.dramevik.mobileid.common.http.certificatepinning.CertificatePin

interface Environment {
    val baseUrl: String

    val walletConfigurationUrl: String

    val enrollmentUrl: String

    val authenticationServerUrl: String

    val apiKey: String

    val isMleEnabled: Boolean

    val sslCertificates: Set<CertificatePin>

    val otpHost: String

    val appLinksHost: String

    /**
     * Has a nullable, writable member for each of the nine values from baseUrl to appLinksHost
     * above.
     */
    val custom: CustomEnvironment

    val lkms: LkmsSettings
    val microblinkLicense: String
    val nonWalletMigrationJurisdictionId: String
    val localyticsAppKey: String
    val supportAppRating: Boolean
    val ipvClientVersion: String
    val ipvServiceProvider: String
    val ipvSource: String
    val ipvRegistrationId: String
    val ipvLoa: Int
    val ipvBusinessId: String
    val ipvAudienceID: String
    val ipvAction: String
    val faceLockoutDuration: Int
    val enrollmentTimespan: Int
    val enrollmentTimeout: EnrollmentTimeout
    val accountExpirationReminder: AccountExpirationReminder
}
