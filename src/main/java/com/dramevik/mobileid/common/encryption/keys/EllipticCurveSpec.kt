/*
 * Describes the supported curves, each with a numeric id, an OID, a curve name and a Base64 header
 * that turns a raw public point into X.509 bytes. Lookup by id falls back to P-256.
 */
package com.dramevik.mobileid.common.encryption.keys

import com.dramevik.mobileid.common.Data

abstract class EllipticCurveSpec(val id: Int, val OIDs: String, val name: String, encodedHeaderPublicKey: String) {
    val header = Data.Base64(encodedHeaderPublicKey).bytes

    object CurveP256 : EllipticCurveSpec(11, "1.2.840.10045.3.1.7","P-256", encodedHeaderPublicKey = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgA")
    object CurveP384 : EllipticCurveSpec(14, "1.3.132.0.34", "P-384", encodedHeaderPublicKey = "MHYwEAYHKoZIzj0CAQYFK4EEACIDYgA")

    companion object {
        val list by lazy { listOf(EllipticCurveSpec.CurveP256, EllipticCurveSpec.CurveP384) }

        /**
         * An unknown id leaves the filtered list empty, so single() throws NoSuchElementException,
         * which is caught to return P-256.
         */
        fun getById(id: Int) = try {
            list.filter { it.id == id }.single()
        } catch (e: NoSuchElementException) {
            CurveP256
        }

        val UNCOMPRESSED_INDICATOR_PUBLIC_KEY: Byte = 0x04
    }
}
