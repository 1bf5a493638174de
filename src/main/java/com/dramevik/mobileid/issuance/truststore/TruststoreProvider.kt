/*
 * Supplies trusted issuer certificates for a key handle. It uses the local truststore first and
 * falls back to the tenant server. A null result from loadLocalCertificates sends provide to
 * loadOnlineCertificates. That method fetches PEM text, parses it and saves it in the truststore,
 * so later calls can be answered locally.
 */
package com.dramevik.mobileid.issuance.truststore

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.http.HttpClient
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.security.X509
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.dramevik.mobileid.sdk.core.security.keystore.KeyNotFoundException
import com.dramevik.mobileid.sdk.core.security.keystore.Truststore
import com.dramevik.mobileid.sdk.core.time.JavaTime
import com.dramevik.mobileid.sdk.core.time.ServerTime
import issuance.TrustStoreService
import issuance.TruststoreApiProvider
import java.security.cert.Certificate
import java.time.LocalDate
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Logic to obtain Trusted Issuer Certificates.
 *
 * Certificates are available either:
 *  - locally (Truststore)
 *  - from a trusted server (@see TrustStoreService)
 */
class TruststoreProvider(
  /** API to manage truststore */
  val truststore: Truststore,
  /** API Provider for the Truststore API, needed for getting server truststore information */
  val truststoreApiProvider: TruststoreApiProvider,
  /** API to get the current time */
  val serverTimeProvider: ServerTime
) {
  val log: Logger by MidSdkLoggerFactory("TruststoreProvider")

  /**
   * Provides a list of certificates.
   *
   * @param [keyHandle] the KeyHandle for which we must return certificates
   * @param [tenantBaseUrl] base URL of the tenant
   * @return a list of certificates
   */
  suspend fun provide(keyHandle: KeyHandle, tenantBaseUrl: String): List<Certificate>? {
    log.d("Retrieving certificates for KeyHandle: $keyHandle...")
    // The online path runs only on a null result, which comes from a missing entry or an expired
    // certificate. Errors from the online path propagate as exceptions.
    val certs = loadLocalCertificates(keyHandle) ?: loadOnlineCertificates(keyHandle, tenantBaseUrl)
    return certs
  }

  suspend fun loadLocalCertificates(handle: KeyHandle): List<Certificate>? {
    try {
      val certificates = truststore.certificates(handle)
      certificates.forEach {
        // One expired certificate rejects the whole set. For example, two stored certificates with
        // one expired give null and force a download.
        if (isCertificateExpired(it)) {
          log.d("Local Certificates expired!")
          return null
        }
      }
      return certificates
    } catch (e: KeyNotFoundException) {
      log.e("No certificates in Local Trust Store!")
      return null
    }
  }

  suspend fun isCertificateExpired(certificate: Certificate): Boolean {

    val expiryDate = X509(certificate).notAfter
    val serverDate = getServerDate(serverTimeProvider);
    // Expiry is judged against the server's current date, not the device clock. A certificate
    // whose notAfter equals that date still counts as valid, because isBefore is false.
    return expiryDate.isBefore(serverDate)

  }

  suspend fun getServerDate(time: ServerTime): LocalDate {
    return JavaTime.toLocalDate(time.getCurrent())
  }

  suspend fun loadOnlineCertificates(
    keyHandle: KeyHandle,
    baseUrl: String
  ): List<Certificate>? {
    log.d("Loading certificates from online server for KeyHandle: $keyHandle...")

    // A new client is built on every call, using the given base URL and the provider's
    // request-limit error handler.
    val service: TrustStoreService = HttpClient.Builder()
      .withRequestsLimitErrorHandler(truststoreApiProvider.requestsLimitErrorHandler)
      .withBaseUrl(baseUrl)
      .build()
      .createService(TrustStoreService::class.java)

    val response: Response<ResponseBody> = service.getCertificates()
    // A missing body throws instead of returning null, so provide fails rather than returning no
    // certificates.
    val certificatesString = response.body()?.string() ?: run {
      log.e("No certificates in Online Trust Store!")
      throw TrustStoreException("No certificates in Online Trust Store!")
    }
    val certificates = X509.fromPEM(certificatesString)
    log.d("Loaded certificates for KeyHandle [${keyHandle}] Certificates: ${certificates.size}")
    // Saving the set lets the next provide call for this handle stay local until one of these
    // certificates expires.
    truststore.setCertificates(keyHandle, certificates)
    return certificates

  }
}
