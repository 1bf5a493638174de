package com.dramevik.mobileid.common.encryption.keystore

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.encryption.X509
import com.dramevik.mobileid.common.encryption.keys.ECPrivateKey
import com.dramevik.mobileid.common.encryption.keys.ECPublicKey
import com.dramevik.mobileid.common.log.LoggerFactory
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey

internal class EncryptedKeyStore(
    private val cache: Cache
) : KeyStore {

    companion object {
        const val KEY_STORE_ID_PREFIX = "IssuanceKeyStore"
        const val S = "s"
        const val X = "x"
        const val Y = "y"
    }

    private val log: Logger by LoggerFactory()

    override fun exists(alias: String): Boolean {
        return cache.contains(cacheKey(alias))
    }

    override fun keyPair(alias: String): KeyPair {
        return retrieve(alias)
    }

    override fun clear(alias: String) {
        cache.remove(cacheKey(alias))
    }

    // Stores the key pair as a JSON object holding the Base64Url-encoded S, X and Y values.
    override fun store(alias: String, privateKey: PrivateKey, publicKey: PublicKey): Boolean {
        val encodedPublicKey = Data.PlainBytes(publicKey.encoded).toBase64()
        log.d("" + alias + "" + encodedPublicKey)

        val ecPrivateKey = ECPrivateKey(privateKey)
        val ecPublicKey = ECPublicKey(publicKey)

        val jsonObject = JsonObject()
        jsonObject.addProperty(S, Data.PlainBytes(ecPrivateKey.s).toBase64Url().encoded)
        jsonObject.addProperty(X, Data.PlainBytes(ecPublicKey.x).toBase64Url().encoded)
        jsonObject.addProperty(Y, Data.PlainBytes(ecPublicKey.y).toBase64Url().encoded)

        val key = cacheKey(alias)
        val value = jsonObject.toString()
        cache.set(key, value)
        log.d("" + key)

        return true
    }

    override fun store(alias: String, privateKey: PrivateKey, x509: X509): Boolean {
        val publicKey = x509.certificate.publicKey
        return store(alias, privateKey, publicKey)
    }

    private fun cacheKey(alias: String): String = "$KEY_STORE_ID_PREFIX$alias"

    private fun retrieve(alias: String): KeyPair {
        val key = cacheKey(alias)
        val value = cache.get(key)
        log.d("" + key)

        val jsonObject = JsonParser.parseString(value).asJsonObject
        val s = Data.Base64Url(readString(jsonObject, S)).bytes
        val x = Data.Base64Url(readString(jsonObject, X)).bytes
        val y = Data.Base64Url(readString(jsonObject, Y)).bytes

        val ecPrivateKey = ECPrivateKey(s)
        val publicKey = ECPublicKey(x, y).key
        val privateKey = ecPrivateKey.key
        return KeyPair(publicKey, privateKey)
    }

    private fun readString(jsonObject: JsonObject, key: String): String {
        return jsonObject[key].asString.trim()
    }
}
