/*
 * Persists elliptic-curve key pairs in a Cache as JSON strings, one entry per alias under the key
 * built by keyFor. storeKeyPair serializes through KeyPairWrapper.toJson3 into the three base64url
 * fields of KeyItem. retrieveKeyPair reverses this with KeyPairParser, rebuilding the keys from
 * the private scalar and the public point coordinates. A pair must be stored before it is read,
 * because a missing entry throws IllegalArgumentException.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.google.common.io.BaseEncoding
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.tools.toBase64
import com.dramevik.mobileid.sdk.core.tools.toBase64Url
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey

class IssuanceKeyStore(private val cache: Cache) {

    private val loggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()
    private val log: Logger by loggerFactory

    /**
     * Overwrites any pair already stored under the alias. The log line shows the public key's
     * standard encoding, not the stored form.
     */
    fun storeKeyPair(alias: String, privateKey: PrivateKey, publicKey: PublicKey) {
        log.debug("store: $alias, publicKey: ${publicKey.encoded.toBase64()}")
        val mapKey = keyFor(alias)
        val keyPairJson = KeyPairWrapper(privateKey, publicKey).toJson3()
        cache.set(mapKey, keyPairJson)
        log.debug("store: stored: $mapKey")
    }

    fun deleteKeyPair(alias: String) {
        val mapKey = keyFor(alias)
        cache.remove(mapKey)
    }

    fun hasKeyPair(alias: String): Boolean {
        val mapKey = keyFor(alias)
        return cache.contains(mapKey)
    }

    @Throws(IllegalArgumentException::class)
    fun getKeyPair(alias: String): KeyPair {
        return retrieveKeyPair(alias)
    }

    /**
     * Returns previously-stored key pair.
     *
     * @param alias Alias under which the key pair was stored.
     * @return The key pair
     * @throws IllegalArgumentException if the key pair is not available
     */
    @Throws(IllegalArgumentException::class)
    fun retrieveKeyPair(alias: String): KeyPair {
        val mapKey = keyFor(alias)
        val keyPairJson = cache.get(mapKey)
        log.debug("retrieve: $mapKey")
        return KeyPairWrapper.KeyPairParser.parse(
            keyPairJson ?: throw IllegalArgumentException()
        )
    }

    /**
     * The alias is appended with no separator; for example, alias device gives
     * IssuanceKeyStoredevice.
     */
    private fun keyFor(alias: String): String {
        return "IssuanceKeyStore$alias"
    }

    class KeyPairWrapper(val privateKey: PrivateKey, val publicKey: PublicKey) {

        fun toJson3(): String {
            val privateKeyHolder = EcPrivateKeyHolder(privateKey, "")
            val publicKeyHolder = ECPublicKeyHolder(publicKey, "")
            // s holds the private scalar's two's-complement bytes from BigInteger.toByteArray, so
            // it can begin with a zero byte. x and y pass through normalizeEvenLength before
            // encoding.
            val item = KeyItem(
                privateKeyEncoded = privateKeyHolder.ecPrivateKey.s.toByteArray().toBase64Url(),
                xCoordinate = publicKeyHolder.ecPublicKey.w.affineX.toByteArray()
                    .normalizeEvenLength().toBase64Url(),
                yCoordinate = publicKeyHolder.ecPublicKey.w.affineY.toByteArray()
                    .normalizeEvenLength().toBase64Url()
            )
            return Gson().toJson(item)
        }

        object KeyPairParser {
            /**
             * Guava's base64Url decoding throws IllegalArgumentException when a stored field is
             * not valid base64url.
             */
            fun parse(keyPairJson: String): KeyPair {
                val item = Gson().fromJson(keyPairJson, KeyItem::class.java)

                val privateKey = item.decodePrivateKey()
                val xCoordinate = item.decodeXCoordinate()
                val yCoordinate = item.decodeYCoordinate()


                val privateKeyHolder = EcPrivateKeyHolder(
                    EcPrivateKeyHolder.decodePrivateKey(privateKey), "")

                val publicKeyHolder = ECPublicKeyHolder(
                    ECPublicKeyHolder.PublicKeyDecoder.decodeFromCoordinates(xCoordinate, yCoordinate), "")

                // KeyPair takes the public key first, which is the reverse of KeyPairWrapper's
                // order.
                return KeyPair(publicKeyHolder.publicKey, privateKeyHolder.privateKey)
            }
        }

    }

    /**
     * Gson fills these fields by reflection from the JSON names s, x and y, so changing those
     * names stops pairs that are already stored from being read.
     */
    @Suppress("unused", "KDocUnresolvedReference")
    private class KeyItem(
        // private key
        @SerializedName("s") val privateKeyEncoded: String,
        // public key - affine X
        @SerializedName("x") val xCoordinate: String,
        // public key - affine Y
        @SerializedName("y") val yCoordinate: String
    ) {
        companion object {

        }
        fun decodePrivateKey(): ByteArray {
            return BaseEncoding.base64Url().decode(privateKeyEncoded)
        }

        fun decodeXCoordinate(): ByteArray {
            return BaseEncoding.base64Url().decode(xCoordinate)
        }

        fun decodeYCoordinate(): ByteArray {
            return BaseEncoding.base64Url().decode(yCoordinate)
        }
    }
}
