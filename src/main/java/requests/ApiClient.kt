/*
 * Builds two HTTP service interfaces from one configured HttpClient.Builder. In init, the
 * constructor's base URL, certificate pins, API key, authorization provider and error handler are
 * applied, together with deserializers for RequestData and Notification and a user agent derived
 * from Info.
 */
package requests

import com.dramevik.mid.requests.api.NotificationDeserializer
import com.dramevik.mid.requests.api.RequestDataDeserializer
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mid.sdk.http.ApiKey
import com.dramevik.mid.sdk.http.AuthorizationProvider
import com.dramevik.mid.sdk.http.CorrelationID
import com.dramevik.mid.sdk.http.ErrorHandler
import com.dramevik.mid.sdk.http.HttpClient
import com.dramevik.mid.sdk.http.UserAgent
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.sdk.core.config.Info
import java.net.URL

class ApiClient(
    private val info: Info,
    baseUrl: URL,
    certificatePins: Set<CertificatePin>,
    apiKey: String,
    authorizationProvider: AuthorizationProvider,
    errorHandler: ErrorHandler,
) {

    /**
     * Set once in init and typed as NotificationApi, the interface that NotificationRepository
     * calls.
     */
    val requestsService: NotificationApi
    val notificationService: RequestDataApi

    init {
        // info is a constructor property, so it is already set when init calls createUserAgent.
        val builder = (HttpClient.Builder()
            .withBaseUrl(baseUrl.toString())
            .withTypeConverter(RequestData::class.java, RequestDataDeserializer())
            .withTypeConverter(Notification::class.java, NotificationDeserializer()))
            .withCertificates(certificatePins)
            .withHeader(CorrelationID())
            .withHeader(ApiKey(apiKey))
            .withHeader(createUserAgent())
            .withAuthorizationProvider(authorizationProvider)
            .withErrorHandler(errorHandler)
        // Each service gets its own built client
        requestsService = builder.build().createService(NotificationApi::class.java)
        notificationService = builder.build().createService(RequestDataApi::class.java)
    }

    /**
     * Builds the UserAgent header from the app name and the app and SDK versions, each rendered
     * with toString(false).
     */
    private fun createUserAgent() = UserAgent(
        appIdentifier = info.appName,
        appVersion = info.appVersion.toString(false),
        sdkVersion = info.sdkVersion.toString(false)
    )
}
