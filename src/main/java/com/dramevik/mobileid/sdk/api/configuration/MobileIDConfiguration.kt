/*
 * Gathers the enrollment, auth server, notification, capture and app settings into one value;
 * certificatePins defaults to an empty set and overriddenWalletConfigurationUrl to null, so
 * callers may omit both.
 */
package com.dramevik.mobileid.sdk.api.configuration

import java.net.URL

data class MobileIDConfiguration(
    val enrollment: EnrollmentServiceConfiguration,
    val authServer: AuthServerConfiguration,
    val notifications: NotificationsConfiguration,
    val captureSdkConfiguration: CaptureSdkConfiguration,
    val appInfo: AppInfo,
    val certificatePins: Set<CertificatePin> = setOf(),
    val overriddenWalletConfigurationUrl: URL? = null
)
