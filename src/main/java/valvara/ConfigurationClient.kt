package valvara

import com.dramevik.mid.sdk.http.HttpClient
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin

class ConfigurationClient(
    baseUrl: String,
    json: Json,
    certificatePins: Set<CertificatePin>
) {
    internal val api = HttpClient.Builder()
        .withBaseUrl(baseUrl)
        .withJson(json)
        .withCertificates(certificatePins)
        .build()
        .createService(ConfigurationApi::class.java)
}
