/*
 * Base for one-off key migrations: isNeeded decides whether a migration applies and apply carries
 * it out, returning whether it succeeded. prepareX509Certificate lets subclasses wrap a bare
 * public key in an X509 so it can be stored where a certificate is required.
 */
package com.dramevik.mobileid.common.encryption.keystorage

import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.encryption.X509
import java.security.PublicKey

abstract class KeyMigration {

  abstract fun isNeeded(): Boolean
  abstract fun apply(): Boolean

  fun prepareX509Certificate(publicKey: PublicKey): X509 {
    // The key's encoded bytes are spliced as hex between the fixed header and footer, so every
    // certificate built here differs only in the public key.
    val certificate =
        Data.Hex(
            "$CERT_HEADER${Data.PlainBytes(publicKey.encoded).toHex()}$CERT_FOOTER")

    return X509(certificate)
  }

  companion object {
    // DER parts of a placeholder certificate (CN=fake, all-zero signature) around the encoded public key
    private const val CERT_HEADER =
        "3082010a3081b1a003020102020101300a06082a8648ce3d040302300f310d300b0603" +
            "550403130466616b65301e170d3730303130313030303030305a170d3438" +
            "303130313030303030305a300f310d300b0603550403130466616b65"
    private const val CERT_FOOTER =
        "300a06082a8648ce3d0403020348000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000"
  }
}
