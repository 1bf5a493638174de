/*
 * Assembles the MobileIDConfiguration the SDK requests through ConfigurationProvider. Endpoints,
 * keys and certificate pins come from Settings, and liveness options come from
 * CaptureConfiguration. Each call builds a fresh object from the current values. URL strings are
 * turned into java.net.URL, and capture options are converted by CaptureSDKSettingsConverter.
 */
package com.dramevik.mobileid.configuration

import com.dramevik.mid.sdk.ConfigurationProvider
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.capture.CaptureConfiguration
import com.dramevik.mobileid.common.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.sdk.api.configuration.AppInfo
import com.dramevik.mobileid.sdk.api.configuration.AuthServerConfiguration
import com.dramevik.mobileid.sdk.api.configuration.CaptureSdkConfiguration
import com.dramevik.mobileid.sdk.api.configuration.CaptureSdkLicense
import com.dramevik.mobileid.sdk.api.configuration.Contact
import com.dramevik.mobileid.sdk.api.configuration.EnrollmentServiceConfiguration
import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import com.dramevik.mobileid.sdk.api.configuration.NotificationsConfiguration
import com.dramevik.mobileid.sdk.api.configuration.Urls
import java.net.URL

class MidConfigurationProvider(
    private val settings: Settings,
    private val captureConfiguration: CaptureConfiguration
) : ConfigurationProvider {

    /**
     * The authentication server, base and wallet configuration URLs are wrapped in URL directly,
     * so an empty or malformed value throws MalformedURLException here. Only the app info links
     * tolerate empty strings.
     */
    override fun mobileIdConfiguration(): MobileIDConfiguration =
        MobileIDConfiguration(
            enrollment = EnrollmentServiceConfiguration(
                settings.environment.apiKey,
                settings.environment.enrollmentUrl,
                settings.environment.isMleEnabled,
                settings.environment.ipvRegistrationId,
                settings.environment.ipvAudienceID,
                settings.environment.ipvServiceProvider,
                settings.environment.ipvClientVersion,
                settings.environment.ipvBusinessId,
                settings.environment.ipvLoa,
                settings.environment.ipvSource,
                settings.environment.ipvAction,
                settings.environment.otpHost
            ),
            authServer = AuthServerConfiguration(
                URL(settings.environment.authenticationServerUrl)
            ),
            notifications = NotificationsConfiguration(
                URL(settings.environment.baseUrl),
                settings.environment.apiKey,
            ),
            captureSdkConfiguration = CaptureSdkConfiguration(
                license = CaptureSdkLicense(
                    settings.environment.lkms.serverUrl,
                    settings.environment.lkms.apiKey,
                    settings.environment.lkms.profileId
                ),
                settings = CaptureSDKSettingsConverter.getCaptureSdkSettings(
                    captureConfiguration.configuration.enrollment,
                    captureConfiguration.configuration.onlineAuthentication,
                    captureConfiguration.configuration.unlock
                ),
            ),
            appInfo = AppInfo(
                Contact(settings.info.helpPhone, settings.info.emailAddress),
                Urls(
                    getUrl(settings.info.webLinkAbout),
                    getUrl(settings.info.webLinkFaq),
                    getUrl(settings.info.webLinkHelp),
                    getUrl(settings.info.webLinkPrivacyPolicy),
                    getUrl(settings.info.webLinkTermsOfUse),
                    getUrl(settings.info.webLinkAccessibilityDisclosure)
                ),
                false
            ),
            certificatePins = settings.environment.sslCertificates.map { pin: CertificatePin ->
                com.dramevik.mobileid.sdk.api.configuration.CertificatePin(pin.domain, pin.publicKeyHash)
            }.toSet(),
            overriddenWalletConfigurationUrl = URL(settings.environment.walletConfigurationUrl)
        )

    /**
     * Only an exactly empty string maps to null. A blank string such as " " still reaches URL and
     * throws MalformedURLException.
     */
    private fun getUrl(url: String) = if (url.isEmpty()) null else URL(url)
}
