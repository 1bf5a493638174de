package com.dramevik.mobileid.sdk.core.security.keys

import com.google.crypto.tink.subtle.EllipticCurves
import java.math.BigInteger
import java.security.interfaces.ECPublicKey

fun p256EcPublicKey(x: ByteArray, y: ByteArray): ECPublicKey {
    return EllipticCurves.getEcPublicKey(
        EllipticCurves.CurveType.NIST_P256,
        x,
        y
    )
}

fun BigInteger.toFixed(): ByteArray {
    var x = this.toByteArray()
    if (x.size % 2 == 1) {
        x = if (x.first() == 0.toByte()) {
            x.copyOfRange(1, x.size)
        } else {
            byteArrayOf(0) + x
        }
    }
    return x
}
