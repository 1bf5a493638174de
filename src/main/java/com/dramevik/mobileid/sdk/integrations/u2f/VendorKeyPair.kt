package com.dramevik.mobileid.sdk.integrations.u2f

import com.google.crypto.tink.subtle.EllipticCurves
import com.dramevik.mobileid.sdk.core.security.X509
import com.dramevik.mobileid.sdk.core.tools.decodeBase64
import java.security.cert.X509Certificate
import java.security.interfaces.ECPrivateKey

/**
 * WARNING: This object will be removed in one of the next Platform releases.
 */
@Deprecated("It will be removed in one of the next Platform Releases.")
object VendorKeyPair {

  fun certificate(): X509Certificate {
      return X509(VENDOR_CERTIFICATE_X509_ENCODED_CERT).certificate
  }

  fun privateKey(): ECPrivateKey {
      return EllipticCurves.getEcPrivateKey(
          EllipticCurves.CurveType.NIST_P256,
          decodeBase64(VENDOR_CERTIFICATE_ENCODED_PRIVATE_KEY)
      )
  }

  const val VENDOR_CERTIFICATE_ENCODED_PRIVATE_KEY =
      ""
  const val VENDOR_CERTIFICATE_X509_ENCODED_CERT =
      ""
}
