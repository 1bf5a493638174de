/*
 * Wraps an Environment for a settings screen. Every property reads the value the environment
 * currently reports. On assignment, it stores an override in the environment's custom part only
 * when the new value differs from that reading. resetToDefaultValues drops all overrides at once.
 */
package com.dramevik.mobileid.developer.settings

import com.dramevik.mobileid.common.configuration.Environment
import com.dramevik.mobileid.common.http.certificatepinning.CertificatePin

class EnvironmentSettings(private val environment: Environment) {

    /**
     * Assigning the value already in effect leaves custom untouched, so no override is recorded
     * for it. The same rule applies to every property below.
     */
    var baseUrl: String
        get() = environment.baseUrl
        set(value) {
            if (environment.baseUrl != value) {
                environment.custom.baseUrl = value
            }
        }

    var walletConfigurationUrl: String
        get() = environment.walletConfigurationUrl
        set(value) {
            if (environment.walletConfigurationUrl != value) {
                environment.custom.walletConfigurationUrl = value
            }
        }

    var enrollmentUrl: String
        get() = environment.enrollmentUrl
        set(value) {
            if (environment.enrollmentUrl != value) {
                environment.custom.enrollmentUrl = value
            }
        }

    var authenticationServerUrl: String
        get() = environment.authenticationServerUrl
        set(value) {
            if (environment.authenticationServerUrl != value) {
                environment.custom.authenticationServerUrl = value
            }
        }

    var apiKey: String
        get() = environment.apiKey
        set(value) {
            if (environment.apiKey != value) {
                environment.custom.apiKey = value
            }
        }

    var isMleEnabled: Boolean
        get() = environment.isMleEnabled
        set(value) {
            if (environment.isMleEnabled != value) {
                environment.custom.isMleEnabled = value
            }
        }

    var otpHost: String
        get() = environment.otpHost
        set(value) {
            if (environment.otpHost != value) {
                environment.custom.otpHost = value
            }
        }

    var appLinksHost: String
        get() = environment.appLinksHost
        set(value) {
            if (environment.appLinksHost != value) {
                environment.custom.appLinksHost = value
            }
        }

    /**
     * Set equality compares contents, so reassigning the same pins in a different order stores
     * nothing. A changed set goes through setSslCertificates rather than a property assignment.
     */
    var sslCertificates: Set<CertificatePin>
        get() = environment.sslCertificates
        set(value) {
            if (environment.sslCertificates != value) {
                environment.custom.setSslCertificates(value)
            }
        }

    /**
     * Clears every stored override, including those written through the setters above.
     */
    fun resetToDefaultValues() {
        environment.custom.clear()
    }
}
