package credentials

import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Decrypted
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Encrypted

/**
 * Both methods suspend and return the result through the continuation.
 */
interface CryptoEngine {
    interface DataStoreFactory2 {
        fun create(str: String): LocalDataCipher
    }

    suspend fun decrypt(encrypted: Encrypted): Decrypted

    suspend fun encrypt(decrypted: Decrypted): Encrypted
}
