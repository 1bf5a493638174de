package com.dramevik.mobileid.systemevents

import com.dramevik.mid.sdk.http.HttpClient
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.systemevents.api.MobileIdSystemEvents
import com.dramevik.mobileid.systemevents.internal.api.SystemEventsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import systemevents.DefaultMobileIdSystemEvents
import systemevents.PublicSystemEventsApi
import java.net.URL

/**
 * Koin factory for the system events service: both event APIs are served by the events backend at
 * baseUrl, reached through the pinned certificates.
 */
internal class SystemEventServiceFactory(
    private val baseUrl: URL,
    private val certificatePins: Set<CertificatePin>
) : (Scope, ParametersHolder) -> MobileIdSystemEvents {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MobileIdSystemEvents {
        val client = HttpClient.Builder()
            .withBaseUrl(baseUrl.toString())
            .withJson(Json())
            .withCertificates(certificatePins)
            .build()
        return DefaultMobileIdSystemEvents(
            api = client.createService(SystemEventsApi::class.java),
            publicApi = client.createService(PublicSystemEventsApi::class.java)
        )
    }
}
