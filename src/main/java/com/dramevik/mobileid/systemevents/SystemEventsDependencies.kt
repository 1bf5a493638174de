/*
 * Turns a base URL and certificate pins into a Koin module whose declarations come from
 * SystemEventsModule.
 */
package com.dramevik.mobileid.systemevents

import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import org.koin.core.module.Module
import org.koin.dsl.module
import java.net.URL

object SystemEventsDependencies {
    fun module(baseUrl: URL, certificatePins: Set<CertificatePin>): Module =
        module(moduleDeclaration = SystemEventsModule(baseUrl, certificatePins))
}
