package issuance

import com.dramevik.mobileid.issuance.IssuanceDecryption
import com.dramevik.mobileid.sdk.core.security.keys.EncryptionKeyPair
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.crypto.ECDHDecrypter

/**
 * Decrypts an issuer's compact JWE (ECDH-ES key agreement) with the wallet's encryption key pair.
 */
class JweCipher(private val encryptionKeyPair: EncryptionKeyPair) : IssuanceDecryption {

    override fun decrypt(compatJwe: String): ByteArray {
        val jwe = JWEObject.parse(compatJwe)
        jwe.decrypt(ECDHDecrypter(encryptionKeyPair.private))
        return jwe.payload.toBytes()
    }
}
