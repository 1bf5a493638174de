/*
 * Builds a NotificationApi service once, at construction. It uses an HttpClient set up with the
 * base URL, certificate pins, a correlation-ID header, an API-key header and the given
 * authorization provider, and getService hands back that same instance.
 */
package plugins.migration

import com.dramevik.mid.sdk.http.ApiKey
import com.dramevik.mid.sdk.http.AuthorizationProvider
import com.dramevik.mid.sdk.http.CorrelationID
import com.dramevik.mid.sdk.http.HttpClient
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import java.net.URL

/**
 * A client to fetch notifications from the service
 */
internal class NotificationClient(
    baseUrl: URL,
    certificatePins: Set<CertificatePin>,
    apiKey: String,
    authorizationProvider: AuthorizationProvider,
) {

    private val service: NotificationApi

    init {
        service = HttpClient.Builder()
            .withBaseUrl(baseUrl.toString())
            .withCertificates(certificatePins)
            .withHeader(CorrelationID())
            .withHeader(ApiKey(apiKey))
            .withAuthorizationProvider(authorizationProvider)
            .build()
            .createService(NotificationApi::class.java)
    }

    /**
     * Returns the single service built in init, so every caller shares one configured client
     * rather than getting a new one per call.
     */
    fun getService(): NotificationApi {
        return service
    }
}
