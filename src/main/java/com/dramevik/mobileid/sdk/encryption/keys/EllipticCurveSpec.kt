/*
 * Describes the supported named elliptic curves by numeric id, OID and name, and keeps a per-curve
 * header decoded from Base64.
 */
package com.dramevik.mobileid.sdk.encryption.keys

import com.dramevik.mobileid.sdk.encryption.Data

abstract class EllipticCurveSpec(val id: Int, val OIDs: String, val name: String, encodedHeaderPublicKey: String) {

    companion object {
        /**
         * SEC 1 leading byte that marks an uncompressed curve point.
         */
        const val UNCOMPRESSED_INDICATOR_PUBLIC_KEY: Byte = 0x04
    }

    /**
     * Decoded once, when each curve object is first initialised.
     */
    val header: ByteArray = Data.Base64(encodedHeaderPublicKey).bytes

    object CurveP256 : EllipticCurveSpec(11, "1.2.840.10045.3.1.7", "P-256", "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgA")
    object CurveP384 : EllipticCurveSpec(14, "1.3.132.0.34", "P-384", "MHYwEAYHKoZIzj0CAQYFK4EEACIDYgA")

}
