package http

import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

import okhttp3.OkHttpClient

internal fun OkHttpClient.Builder.applyCertificatePinning(certificatePins: Set<CertificatePin>) {
    hostnameVerifier { hostname, session ->
        certificatePins.matchesHostname(hostname, session)
    }
}

private fun Set<CertificatePin>.matchesHostname(hostname: String, session: SSLSession): Boolean {
    val domainMatches = any { pin ->
        pin.domain.split("*").joinToString(".*") { Regex.escape(it) }
            .runCatching { Regex(this).matches(hostname) }
            .getOrDefault(false)
    }
    return domainMatches && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
