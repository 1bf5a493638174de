package time

import com.dramevik.mid.sdk.http.HttpClient
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin

class HeadApiClient(baseUrl: String, certificatePins: Set<CertificatePin>) {

    val service: HeadApi = HttpClient.Builder()
        .withBaseUrl(baseUrl)
        .withCertificates(certificatePins)
        .build()
        .createService(HeadApi::class.java)
}
