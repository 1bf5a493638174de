/*
 * Encrypts and decrypts local data by handing each call to a LocalDataEncryptionProtocol, always
 * passing the SHA-256 of the user id as additional authenticated data. The nested factory builds
 * one cipher per user id, so each id gets its own AAD.
 */
package credentials

import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Decrypted
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Encrypted
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.LocalDataEncryptionProtocol
import com.dramevik.mobileid.sdk.core.tools.hash.toSha256
import com.dramevik.mobileid.sdk.core.tools.toBase64

class LocalDataCipher(private val protocol: LocalDataEncryptionProtocol, midUid: String) : CryptoEngine {
    // Additional authenticated data bound to the user's id
    private val aad =  midUid.toSha256()
    private val logger by loggerFactory()

    override suspend fun decrypt(encrypted: Encrypted): Decrypted {
        // Logs only the Base64 form of the hashed AAD, never the payload.
        logger.d { "decrypt(aad = ${aad.toBase64()})" }
        return protocol.decrypt(encrypted, aad)
    }

    override suspend fun encrypt(decrypted: Decrypted): Encrypted {
        logger.d { "encrypt(aad = ${aad.toBase64()})" }
        return protocol.encrypt(decrypted, aad)
    }

    class LocalDataCipherFactory(private val localEncryption: LocalDataEncryptionProtocol): CryptoEngine.DataStoreFactory2 {
        override fun create(midUid: String) =  LocalDataCipher(localEncryption, midUid)
    }
}
