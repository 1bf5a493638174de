/*
 * Handles EC keys: it pulls a public key out of CBOR-encoded COSE_Key data, generates key pairs,
 * decodes an encoded point into an ECPublicKey on a named curve, and builds X9.62 uncompressed
 * points. parseCoseKeyPublicKey decodes CBOR, finds the key map, converts it with toCoseKey into a
 * COSEKey, and then calls asPubKey on it. Malformed or unexpected shapes usually end in null
 * rather than an exception, though a non-byte-string coordinate throws.
 */
package com.dramevik.android.iso18013.security.util

import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.dramevik.android.iso18013.security.ISO18013Security
import com.dramevik.android.iso18013.security.common.asByteString
import com.dramevik.android.iso18013.security.common.decodeCborList
import com.dramevik.android.iso18013.security.common.normalizeEcCoordinate
import com.dramevik.android.iso18013.security.logger.COMPONENT_NAME
import com.dramevik.android.iso18013.security.model.COSEKey
import com.dramevik.android.iso18013.security.model.EC2Curve
import com.dramevik.android.iso18013.security.model.ECKeyPair
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPublicKeySpec
import java.security.spec.InvalidKeySpecException
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.jce.ECPointUtil

object ECKeyUtils {
    private val TAG = "ECkeyUtil"
    /**
     * Three shapes are accepted: the key map itself, an array whose first item is the map, or a
     * byte string holding CBOR whose first item is the map. Only the first decoded item is
     * examined.
     */
    fun parseCoseKeyPublicKey(bytes: ByteArray?): ECPublicKey? {
        val firstItem = bytes.decodeCborList().firstOrNull()

        val coseKey: COSEKey? =
                when (firstItem) {
                    is Map -> firstItem.toCoseKey()
                    is Array -> {
                        val nested = firstItem.dataItems.firstOrNull() as? Map
                        nested?.toCoseKey()
                    }
                    is ByteString -> {
                        val nested = firstItem.asByteString().decodeCborList().firstOrNull() as? Map
                        nested?.toCoseKey()
                    }
                    else -> null
                }

        // The result is null when no map was found or the map lacks x or y.
        return coseKey?.asPubKey()
    }


    @Throws(NoSuchAlgorithmException::class)
    fun generateKeyPair(curve: EC2Curve?, keyId: Int?): ECKeyPair {
        val keyGen = KeyPairGenerator.getInstance("EC")
        if (curve?.curveId == 1 || curve?.curveId == 2 || curve?.curveId == 3) {
            if (curve != null){
                keyGen.initialize(curve.keySize)
            }
        } else {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "DEBUG",
                false,
                "not supported curve curveId =" + curve?.curveId,
                TAG
            )
        }
        // The casts rely on the "EC" generator producing EC key types.
        val pair = keyGen.generateKeyPair()
        val pubKey = pair.public as ECPublicKey
        val privKey = pair.private as ECPrivateKey
        return ECKeyPair(privKey, pubKey, keyId, curve?.curveId)
    }
    /**
     * COSE labels are read as follows: 1 is the key type (default 2), -1 the curve (default 1), -2
     * x and -3 y. Integers are parsed via toString().toInt(), and x and y must be ByteStrings or a
     * ClassCastException is thrown. For example, {1:2, -1:1, -2:h'..', -3:h'..'} gives COSEKey(1,
     * 2, x, y), and a missing x or y gives null.
     */
    fun  Map.toCoseKey() : COSEKey?{
        val keyType = if (this.keys
                .contains(UnsignedInteger(1))) this.get(UnsignedInteger(1)).toString().toInt() else 2 //default key type
        val curve = if (this.keys.contains(NegativeInteger(-1))) this.get(NegativeInteger(-1)).toString().toInt() else 1
        val keyX = if (this.keys.contains(NegativeInteger(-2))) (this.get(NegativeInteger(-2)) as ByteString).bytes else null
        val keyY = if (this.keys.contains(NegativeInteger(-3))) (this.get(NegativeInteger(-3)) as ByteString).bytes else null
        if (keyX != null && keyY != null) {
            return COSEKey(curve, keyType, keyX, keyY)
        }
        return null
    }

    @Throws(Exception::class)
    fun decodePublicKey(data: ByteArray?, curveId: Int?, algorithm: String?): ECPublicKey? {
        try {
            val scheme = algorithm?.takeIf { it.isNotBlank() } ?: "EC"
            val parameterSpec = ECNamedCurveTable.getParameterSpec(EC2Curve.getById(curveId).name)
            val keyFactory = KeyFactory.getInstance(scheme)
            val curve = EC5Util.convertCurve(parameterSpec.curve, parameterSpec.seed)
            val point = ECPointUtil.decodePoint(curve, data)
            val params = EC5Util.convertSpec(curve, parameterSpec)
            return keyFactory.generatePublic(ECPublicKeySpec(point, params)) as ECPublicKey
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
        }
        return null
    }

    fun encodeUncompressedPoint(keyX: ByteArray, keyY: ByteArray) : ByteArray {
        // Prefix byte 4 marks an uncompressed point; the length is 1 plus the two normalized
        // coordinate lengths.
        return /* X9.62 uncompressed point */ byteArrayOf(4).plus(keyX.normalizeEcCoordinate()).plus(keyY.normalizeEcCoordinate())
    }
}
