/*
 * Adapts the platform Android key store to the app's KeyStore interface. Entries are written as a
 * private key plus a single certificate. They are read back as a KeyPair whose public half comes
 * from that certificate, and no password is used on either path.
 */
package com.dramevik.mobileid.common.encryption.keystore

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.encryption.X509
import com.dramevik.mobileid.common.log.LoggerFactory
import java.security.KeyPair
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.Certificate
import java.security.cert.X509Certificate

internal class AndroidKeyStore : KeyStore {

  private val log: Logger by LoggerFactory()

  private val keyStore =
      java.security.KeyStore.getInstance(KeyStoreType.AndroidKeyStore.provider as String).also {
        // The platform key store must be loaded before any lookup; null means no input stream and
        // no password.
        it.load(null)
      }

  /**
   * Throws if the alias has no entry, because both lookups expect one to exist, so check exists
   * first.
   */
  override fun keyPair(alias: String) = KeyPair(publicKeyOf(alias), privateKeyOf(alias))

  override fun exists(alias: String): Boolean = keyStore.isKeyEntry(alias)

  override fun clear(alias: String) {
    keyStore.deleteEntry(alias)
  }

  override fun store(alias: String, privateKey: PrivateKey, x509: X509): Boolean {
    log.d("store: $alias, certificate: ${Data.PlainBytes(x509.certificate.encoded).toBase64()}")

    return try {
      keyStore.setKeyEntry(alias, privateKey, null, arrayOf<X509Certificate>(x509.certificate))

      log.d("store: stored")

      true
    } catch (e: KeyStoreException) {
      log.e("store", e)

      false
    }
  }

  /**
   * Stores nothing and always returns false; writes must go through the X509 overload.
   */
  override fun store(alias: String, privateKey: PrivateKey, publicKey: PublicKey) = false

  private fun privateKeyOf(alias: String): PrivateKey = keyStore.getKey(alias, null) as PrivateKey

  private fun publicKeyOf(alias: String): PublicKey = keyStore.getCertificate(alias).publicKey

  fun certificate(alias: String): Certificate = keyStore.getCertificate(alias)
}
