/*
 * Persists custom environment values in a Cache, one string entry per property under the keys in
 * the companion object. Every setter follows the same rule: a non-null value is written, while
 * null removes the entry, so a later get returns null rather than a stale value. Values that are
 * not strings are converted on the way in and out: the MLE flag as its toString text, and
 * certificate pins through CertificatePin.toText and toSet. Getters read the cache on each access,
 * so they reflect its contents at that moment.
 */
package com.dramevik.mobileid.common.configuration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.http.certificatepinning.CertificatePin

class EnvironmentCustomSettings(private val cache: Cache) : CustomEnvironment {
    override var baseUrl: String?
        get() = cache[BASE_URL_KEY]
        set(url) {
            if (url != null) {
                cache[BASE_URL_KEY] = url
            } else {
                cache.remove(BASE_URL_KEY)
            }
        }

    /**
     * walletConfigurationUrl is stored under VALVARA_URL_KEY, not under a key named after the
     * property.
     */
    override var walletConfigurationUrl: String?
        get() = cache[VALVARA_URL_KEY]
        set(url) {
            if (url != null) {
                cache[VALVARA_URL_KEY] = url
            } else {
                cache.remove(VALVARA_URL_KEY)
            }
        }

    override var enrollmentUrl: String?
        get() = cache[ENROLLMENT_URL_KEY]
        set(url) {
            if (url != null) {
                cache[ENROLLMENT_URL_KEY] = url
            } else {
                cache.remove(ENROLLMENT_URL_KEY)
            }
        }

    override var authenticationServerUrl: String?
        get() = cache[AUTHENTICATION_SERVER_URL_KEY]
        set(url) {
            if (url != null) {
                cache[AUTHENTICATION_SERVER_URL_KEY] = url
            } else {
                cache.remove(AUTHENTICATION_SERVER_URL_KEY)
            }
        }

    override var apiKey: String?
        get() {
            return cache[API_KEY_KEY]
        }
        set(key) {
            if (key != null) {
                cache[API_KEY_KEY] = key
            } else {
                cache.remove(API_KEY_KEY)
            }
        }


    /**
     * Reads back with String.toBoolean, which is true only for "true" ignoring case: stored "true"
     * gives true, any other stored text gives false, and a missing entry gives null.
     */
    override var isMleEnabled: Boolean?
        get() = cache[USE_MLE_KEY]?.toBoolean()
        set(enabled) {
            if (enabled != null) {
                cache[USE_MLE_KEY] = enabled.toString()
            } else {
                cache.remove(USE_MLE_KEY)
            }
        }

    override var otpHost: String?
        get() {
            return cache[OTP_HOST]
        }
        set(otpHost) {
            if (otpHost != null) {
                cache[OTP_HOST] = otpHost
            } else {
                cache.remove(OTP_HOST)
            }
        }

    override var appLinksHost: String?
        get() = cache[APP_LINKS_HOST]
        set(host) {
            if (host != null) {
                cache[APP_LINKS_HOST] = host
            } else {
                cache.remove(APP_LINKS_HOST)
            }
        }

    /**
     * Returns null when no pins were stored; otherwise it returns whatever CertificatePin.toSet
     * parses from the stored text.
     */
    override fun getSslCertificates(): Set<CertificatePin>? {
        val certificatesRaw = cache[SSL_CERTIFICATES]
        return certificatesRaw?.let { CertificatePin.toSet(it) }
    }

    override fun setSslCertificates(sslCertificates: Set<CertificatePin>?) {
        if (sslCertificates != null) {
            cache[SSL_CERTIFICATES] = CertificatePin.toText(sslCertificates)
        } else {
            cache.remove(SSL_CERTIFICATES)
        }
    }

    /**
     * Removes the entries behind the eight properties, so each of their getters returns null
     * afterwards.
     */
    override fun clear() {
        cache.remove(BASE_URL_KEY)
        cache.remove(VALVARA_URL_KEY)
        cache.remove(ENROLLMENT_URL_KEY)
        cache.remove(AUTHENTICATION_SERVER_URL_KEY)
        cache.remove(API_KEY_KEY)
        cache.remove(USE_MLE_KEY)
        cache.remove(OTP_HOST)
        cache.remove(APP_LINKS_HOST)
    }

    /**
     * These strings are the persistent cache keys; renaming one leaves values saved under the old
     * key unreachable.
     */
    companion object {
        const val BASE_URL_KEY = "custom_base_url"
        const val VALVARA_URL_KEY = "custom_valvara_url"
        const val ENROLLMENT_URL_KEY = "custom_enrollment_url"
        const val AUTHENTICATION_SERVER_URL_KEY = "custom_authentication_server_url"
        const val API_KEY_KEY = "custom_api_key"
        const val USE_MLE_KEY = "custom_mle_settings"
        const val SSL_CERTIFICATES = "custom_ssl_certificates"
        const val OTP_HOST = "custom_otp_host"
        const val APP_LINKS_HOST = "custom_app_links_host"
    }
}
