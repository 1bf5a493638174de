/*
 * Builds a configured Retrofit instance over OkHttp and hands out API service implementations from
 * it. Callers fill a Builder with base URL, headers, pins, JSON setup and optional handlers, and
 * build() passes these to the private constructor. The retrofit property creates the OkHttp client
 * once, during construction. Application interceptors run in the order added: headers, error
 * handling, encryption, decryption, authorization, then body logging. resetSession only clears the
 * authorization provider; the client and its interceptors stay as built.
 */
package com.dramevik.mid.sdk.http

import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mid.sdk.http.encryption.DecryptingInterceptor
import com.dramevik.mid.sdk.http.encryption.EncryptingInterceptor
import com.dramevik.mid.sdk.http.encryption.RequestEncryption
import http.AuthorizationInterceptor
import http.ErrorHandlingInterceptor
import http.HeadersInterceptor
import http.OkHttpLogger
import http.ResponseBodyConverterFactory
import http.applyCertificatePinning
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class HttpClient private constructor(
    json: Json,
    override val baseUrl: String,
    private val headers: Set<Header>,
    private val certificates: Set<CertificatePin>,
    private val timeout: Long,
    private val errorHandler: ErrorHandler?,
    private val authorizationProvider: AuthorizationProvider?,
    private val requestEncryption: RequestEncryption?
) : ApiProvider {

    /**
     * Collects configuration; the sets keep insertion order and drop equal entries, and a setter
     * for a single value keeps only its last call.
     */
    class Builder {
        private val headers = LinkedHashSet<Header>()
        /**
         * Used only when no Json is supplied through withJson; otherwise build() ignores them.
         */
        private val converters = LinkedHashMap<Type, Any>()
        /**
         * Applied to both read and write timeouts, in seconds; no builder method changes it, so it
         * stays 60.
         */
        private var timeout = 60L
        /**
         * When left empty, Retrofit is built without a base URL.
         */
        private var baseUrl = ""
        private var errorHandler: ErrorHandler? = null
        private var authorizationProvider: AuthorizationProvider? = null
        private val certificates = LinkedHashSet<CertificatePin>()
        private var requestEncryption: RequestEncryption? = null
        private var json: Json? = null

        fun withBaseUrl(baseUrl: String): Builder {
            // Stored already normalized by resolveBaseUrl, which meets Retrofit's rule that a base
            // URL end with a slash.
            this.baseUrl = resolveBaseUrl(baseUrl)
            return this
        }

        fun withHeader(header: Header): Builder {
            headers += header
            return this
        }

        fun withJson(json: Json): Builder {
            this.json = json
            return this
        }

        fun withCertificates(certificates: Set<CertificatePin>): Builder {
            this.certificates.addAll(certificates)
            return this
        }

        fun withErrorHandler(errorHandler: ErrorHandler): Builder {
            this.errorHandler = errorHandler
            return this
        }

        fun withAuthorizationProvider(authorizationProvider: AuthorizationProvider): Builder {
            this.authorizationProvider = authorizationProvider
            return this
        }

        fun withRequestEncryption(requestEncryption: RequestEncryption): Builder {
            this.requestEncryption = requestEncryption
            return this
        }

        fun withTypeConverter(type: Type, converter: Any): Builder {
            converters[type] = converter
            return this
        }

        /**
         * An explicit Json takes precedence; otherwise a new Json is made from the collected type
         * converters.
         */
        fun build(): HttpClient =
            HttpClient(
                json = json ?: Json(converters),
                baseUrl = baseUrl,
                headers = headers,
                certificates = certificates,
                timeout = timeout,
                errorHandler = errorHandler,
                authorizationProvider = authorizationProvider,
                requestEncryption = requestEncryption
            )
    }

    /**
     * Built during construction, after the constructor properties are set, so okHttpClient() sees
     * every configured field; Retrofit asks converter factories in order, so
     * ResponseBodyConverterFactory gets the first chance at each type before Gson.
     */
    private val retrofit = Retrofit.Builder()
        .apply { if (baseUrl.isNotEmpty()) baseUrl(baseUrl) }
        .client(okHttpClient())
        .addConverterFactory(ResponseBodyConverterFactory())
        .addConverterFactory(json.converterFactory)
        .build()

    /**
     * Each call returns a new proxy from the shared Retrofit, so all services share one OkHttp
     * client.
     */
    override fun <T> createService(type: Class<T>): T = retrofit.create(type)

    // drops the held authorization, so the next request starts a new session
    fun resetSession() {
        authorizationProvider?.clear()
    }

    /**
     * Requests pass the interceptors in the order added and responses come back in reverse, so the
     * logger, added last, sees each request as left by all earlier interceptors and each response
     * before any of them.
     */
    private fun okHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(timeout, TimeUnit.SECONDS)
        .writeTimeout(timeout, TimeUnit.SECONDS)
        .addInterceptor(HeadersInterceptor(headers))
        .apply {
            errorHandler?.let {
                addInterceptor(ErrorHandlingInterceptor(it))
            }
        }.apply {
            requestEncryption?.let {
                addInterceptor(EncryptingInterceptor(it))
                // Both interceptors use the same RequestEncryption; the decrypting one sits after
                // the encrypting one, so it handles the response before it.
                addInterceptor(DecryptingInterceptor(requestEncryption))
            }
        }.apply {
            authorizationProvider?.let {
                addInterceptor(AuthorizationInterceptor(it))
            }
        }
        .apply {
            // The same pins also go into the CertificatePinner set below.
            if (certificates.isNotEmpty()) {
                applyCertificatePinning(certificates)
            }
        }.apply {
            addInterceptor(HttpLoggingInterceptor(OkHttpLogger(4000)).apply {
                // BODY level logs headers and full bodies in both directions, with 4000 passed to
                // OkHttpLogger.
                level = HttpLoggingInterceptor.Level.BODY
                // keep credentials out of the log output
                redactHeader("Authorization")
                redactHeader("Apikey")
            })
        }
        .certificatePinner(
            CertificatePinner.Builder().apply {
                // Each pin adds its public key hash for its domain; with no pins the pinner has no
                // entries and checks nothing.
                certificates.forEach { add(it.domain, it.publicKeyHash) }
            }.build()
        ).build()

    companion object {
        // Appends a slash only when one is missing: "a/b" becomes "a/b/", "a/b/" stays as it is,
        // and an empty string stays empty.
        fun resolveBaseUrl(baseUrl: String): String =
            if (baseUrl.isNotEmpty() && baseUrl.last() != '/') "$baseUrl/" else baseUrl
    }
}
