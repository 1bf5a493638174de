/*
 * Declares writable, nullable counterparts of the Environment connection values; in
 * EnvironmentCustomSettings, null means nothing is stored. Certificate pins are read and written
 * through a getter and setter pair rather than a property.
 */
package com.dramevik.mobileid.common.configuration

import com.dramevik.mobileid.common.http.certificatepinning.CertificatePin

interface CustomEnvironment {

    var baseUrl: String?

    var walletConfigurationUrl: String?

    var enrollmentUrl: String?

    var authenticationServerUrl: String?

    var apiKey: String?

    var isMleEnabled: Boolean?

    var otpHost: String?

    var appLinksHost: String?

    fun clear()

    fun getSslCertificates(): Set<CertificatePin>?

    fun setSslCertificates(sslCertificates: Set<CertificatePin>?)
}
