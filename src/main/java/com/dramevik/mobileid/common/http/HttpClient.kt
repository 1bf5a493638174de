package com.dramevik.mobileid.common.http

import com.dramevik.mobileid.common.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.common.http.encryption.DecryptionInterceptor
import com.dramevik.mobileid.common.http.encryption.EncryptionInterceptor
import com.dramevik.mobileid.common.http.encryption.RequestEncryption
import com.dramevik.mobileid.common.http.interceptors.AuthorizationInterceptor
import com.dramevik.mobileid.common.http.interceptors.ErrorInterceptor
import com.dramevik.mobileid.common.http.interceptors.HeadersInterceptor
import com.dramevik.mobileid.common.http.interceptors.addLoggingInDebugMode

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Base class representing http client behavior
 * Build based on Retrofit client
 *
 * @constructor Create HTTP client
 *
 * @property baseUrl base server URL
 * @property headers headers set attached to each request
 * @property timeout request time out
 */

class HttpClient private constructor(
    json: Json,
    override val baseUrl: String,
    private val headers: Set<Header>,
    private val certificates: Set<CertificatePin>,
    private val timeout: Long,
    private val errorHandler: ErrorHandler?,
    private val authorizationProvider: AuthorizationProvider?,
    private val requestEncryption: RequestEncryption?,
    private val useHostnameVerifier: Boolean
) : ApiProvider {

    private val retrofit: Retrofit

    init {
        val retrofitBuilder = Retrofit.Builder()

        if (baseUrl.isNotEmpty()) {
            retrofitBuilder.baseUrl(baseUrl)
        }

        retrofit = retrofitBuilder
            .client(okHttpClient())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(json.getConverterFactory())
            .build()
    }

    override fun <T> createService(type: Class<T>): T = retrofit.create(type)

    private fun okHttpClient(): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .addInterceptor(HeadersInterceptor(headers))


        errorHandler?.let {
            httpClientBuilder.addInterceptor(ErrorInterceptor(it))
        }

        requestEncryption?.let {
            httpClientBuilder.addInterceptor(EncryptionInterceptor(it))
            httpClientBuilder.addInterceptor(DecryptionInterceptor(it))
        }

        authorizationProvider?.let {
            httpClientBuilder.addInterceptor(AuthorizationInterceptor(it))
        }

        if (certificates.isNotEmpty()) {
            httpClientBuilder.certificatePinner(CertificatePinner.Builder().apply {
                certificates.forEach { pin ->
                    val hash = pin.publicKeyHash
                    add(pin.domain, if (hash.startsWith("sha256/") || hash.startsWith("sha1/")) hash else "sha256/$hash")
                }
            }.build())
        }

        return httpClientBuilder.addLoggingInDebugMode().build()
    }

    class Builder {
        private var baseUrl = ""
        private var timeout: Long = 60
        private val headers = mutableSetOf<Header>()
        private val certificates = mutableSetOf<CertificatePin>()
        private var errorHandler: ErrorHandler? = null
        private var authorizationProvider: AuthorizationProvider? = null
        private var requestEncryption: RequestEncryption? = null
        private val converters = mutableMapOf<Type, Any>()
        private var useHostnameVerifier: Boolean = true
        var json: Json? = null

        fun withBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun withJson(json: Json) = apply { this.json = json }

        fun withTimeoutInSeconds(timeout: Long) = apply { this.timeout = timeout }

        fun withTypeConverter(type: Type, converter: Any) = apply { converters[type] = converter }

        fun withHeader(header: Header) = apply { headers.add(header) }

        fun withCertificates(certificates: Set<CertificatePin>) = apply { this.certificates.addAll(certificates) }

        fun withAuthorizationProvider(authorizationProvider: AuthorizationProvider) =
            apply { this.authorizationProvider = authorizationProvider }

        fun withRequestEncryption(requestEncryption: RequestEncryption) =
            apply { this.requestEncryption = requestEncryption }

        fun useHostnameVerifier(use: Boolean) = apply { useHostnameVerifier = use }

        fun withErrorHandler(errorHandler: ErrorHandler) =
            apply { this.errorHandler = errorHandler }

        fun build(): HttpClient {
            return HttpClient(
                json ?: Json(converters),
                baseUrl,
                headers,
                certificates,
                timeout,
                errorHandler,
                authorizationProvider,
                requestEncryption,
                useHostnameVerifier
            )
        }
    }
}
