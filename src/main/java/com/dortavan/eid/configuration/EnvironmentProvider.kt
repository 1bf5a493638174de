/*
 * Supplies the Environment settings, where most values prefer a non-null field of custom and
 * otherwise read an app resource. Properties with get() are recomputed on each access, so they
 * follow the current custom values; plain initializers are read once at construction and ignore
 * custom. walletConfigurationUrl builds on the baseUrl getter, so a custom base URL also changes
 * the default wallet URL: baseUrl, then "/.well-known", then the valvara_path resource.
 */
package com.dortavan.eid.configuration

import android.content.Context

import com.dramevik.mobileid.common.configuration.AccountExpirationReminder
import com.dramevik.mobileid.common.configuration.CustomEnvironment
import com.dramevik.mobileid.common.configuration.EnrollmentTimeout
import com.dramevik.mobileid.common.configuration.Environment
import com.dramevik.mobileid.common.configuration.LkmsSettings
import com.dramevik.mobileid.common.http.certificatepinning.CertificatePin
import com.dortavan.eid.R

class EnvironmentProvider(
        private val context: Context,
        override val custom: CustomEnvironment
) : Environment {

    /**
     * Read once at construction and not overridable through custom.
     */
    override val localyticsAppKey: String = context.getString(R.string.localytics_app_key)

    override val baseUrl: String get() =
        custom.baseUrl ?: context.getString(R.string.base_url)

    override val walletConfigurationUrl: String get() =
        custom.walletConfigurationUrl ?: "$baseUrl$WELL_KNOWN_PATH${context.getString(R.string.valvara_path)}"

    override val enrollmentUrl: String get() =
        custom.enrollmentUrl ?: baseUrl + context.getString(R.string.enrollment_path)

    override val apiKey: String get() =
        custom.apiKey ?: context.getString(R.string.api_key)

    override val authenticationServerUrl: String get() =
        custom.authenticationServerUrl ?: context.getString(R.string.authentication_server_url)

    /**
     * The certificate resource entries are joined with newlines before parsing, so entries "a" and
     * "b" reach CertificatePin.toSet as "a\nb".
     */
    override val sslCertificates: Set<CertificatePin> get() =
        custom.getSslCertificates()
            ?: CertificatePin.toSet(context.resources.getStringArray(R.array.certificates).joinToString("\n"))

    override val appLinksHost: String get() =
        custom.appLinksHost ?: context.getString(R.string.app_links_host)

    override val isMleEnabled: Boolean get() =
        custom.isMleEnabled ?: context.resources.getBoolean(R.bool.use_message_level_encryption)

    override val otpHost: String get() =
        custom.otpHost ?: context.getString(R.string.otp_host)

    /**
     * supportAppRating, lkms and microblinkLicense come only from resources, read once at
     * construction.
     */
    override val supportAppRating = context.resources.getBoolean(R.bool.support_apprating)

    override val lkms =
        LkmsSettings(
            context.getString(R.string.lkms_server_url),
            context.getString(R.string.lkms_api_key),
            context.getString(R.string.lkms_profile_id)
        )

    override val microblinkLicense: String = context.getString(R.string.microblink_license)

    /**
     * A new AccountExpirationReminder is built on every access from three integer resources.
     */
    override val accountExpirationReminder: AccountExpirationReminder get() = AccountExpirationReminder(
            context.resources.getInteger(R.integer.days_for_first_reminder),
            context.resources.getInteger(R.integer.days_for_second_reminder),
            context.resources.getInteger(R.integer.days_for_third_reminder))

    /**
     * 30 * 60 = 1800; enrollmentTimeout divides it by 60 and passes 30 as its first argument.
     */
    override val enrollmentTimespan: Int = 30 * 60

    override val enrollmentTimeout: EnrollmentTimeout get() = EnrollmentTimeout(
            enrollmentTimespan / 60,
            context.resources.getInteger(R.integer.enrollment_first_notification_after_minute),
            context.resources.getInteger(R.integer.enrollment_session_timeout_in_seconds))

    override val ipvRegistrationId: String = "YOUR_IPV_REGISTRATION_ID"

    override val ipvAudienceID: String = "MDL"

    override val ipvServiceProvider: String = "ANDROID"

    override val ipvClientVersion: String = "1.0"

    override val ipvBusinessId: String = "3434324343434324"

    override val ipvLoa: Int = 2

    override val ipvSource: String = "ANDROID"

    override val ipvAction: String = "IDENTITY_REGISTRATION"

    /**
     * Read once from an integer resource at construction, unlike the getter-based values above.
     */
    override val faceLockoutDuration: Int = context.resources.getInteger(R.integer.face_lockout_duration_in_mins)

    override val nonWalletMigrationJurisdictionId: String = ""

    companion object {
        @Deprecated("")
        const val WELL_KNOWN_PATH = "/.well-known"
    }
}
