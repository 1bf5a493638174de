/*
 * Models an EC public key as a COSE_Key and turns it into a CBOR map, a Java public key or an
 * uncompressed point. The fields are filled either from an optional ECKeyPair or from explicit
 * values. When a key pair was given, toCbor copies its values over the fields again, so changes
 * made to the fields are lost. toCborTag24 encodes the map, wraps it in CBOR tag 24 and encodes it
 * again, while toEngagementCbor puts the map in an array followed by 1.
 */
package com.dramevik.android.iso18013.security.model

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem

import com.dramevik.android.iso18013.security.common.encodeCbor
import com.dramevik.android.iso18013.security.common.normalizeEcCoordinate
import com.dramevik.android.iso18013.security.common.tagAsEmbeddedCbor
import com.dramevik.android.iso18013.security.common.toHexString
import com.dramevik.android.iso18013.security.util.ECKeyUtils

class COSEKey(private val ecKeyPair: ECKeyPair?) {
  /**
   * With no key pair, or a key pair whose value is null, kty falls back to 2 (EC2 in COSE) and the
   * curve falls back to 1.
   */
  var kty: Int? = ecKeyPair?.kty ?: 2
  var curvId: Int? = ecKeyPair?.curvId ?: 1
  var keyX: ByteArray? = ecKeyPair?.x
  var keyY: ByteArray? = ecKeyPair?.y

  /**
   * Passes null as the key pair, so toCbor uses these arguments as given and never overwrites
   * them.
   */
  constructor(
    curveId: Int? = 1,
    kty: Int? = 2,
    keyX: ByteArray?,
    keyY: ByteArray?
  ) : this(null) {
    this.kty = kty
    this.keyX = keyX
    this.keyY = keyY
    this.curvId = curveId
  }

  fun asPubKey() =
    ECKeyUtils.decodePublicKey(asXyEncoded(), curvId, "EC")

  /**
   * Throws NullPointerException when either coordinate is null, so callers check isValid first.
   */
  fun asXyEncoded() = ECKeyUtils.encodeUncompressedPoint(keyX!!, keyY!!)

  fun isValid(): Boolean = keyX != null && keyY != null

  fun toCbor(): DataItem? {
    ecKeyPair?.let { keyPair ->
      kty = keyPair.kty
      curvId = keyPair.curvId
      keyX = keyPair.x
      keyY = keyPair.y
    }

    // Uses the COSE labels 1 for kty, -1 for crv, -2 for x and -3 for y; a null kty or curve id
    // throws here.
    val coseKey = CborBuilder().addMap()
      .put(1, kty!!.toLong())
      .put(-1, curvId!!.toLong())
      .put(-2, keyX!!.normalizeEcCoordinate())
      .put(-3, keyY!!.normalizeEcCoordinate())
      .end()
      .build()

    // build returns a list of top-level items, and the one map is its first entry.
    return coseKey[0]
  }

  fun toCborTag24() = toCbor()?.encodeCbor().tagAsEmbeddedCbor().encodeCbor()
  fun toEngagementCbor(): DataItem = CborBuilder()
    .addArray()
    .add(toCbor())
    .add(1)
    .end()
    .build()
    .first()

  override fun toString(): String {
    return "Coskey= {kty=$kty, curveId=$curvId, x=${keyX.toHexString()}, y=${keyY.toHexString()}"
  }
}
