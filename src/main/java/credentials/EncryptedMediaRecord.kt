/*
 * Holds one media item's encrypted bytes and decrypts them only on demand; the hash is taken over
 * the encrypted bytes, so it needs no decryption.
 */
package credentials

import com.dramevik.mobileid.internal.credentials.MediaRecord
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Encrypted
import com.dramevik.mobileid.sdk.core.tools.hash.toSha256
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EncryptedMediaRecord(
    override val id: String,
    override val mediaType: String,
    private val encryptedContent: ByteArray,
    private val databaseContentProtection: CryptoEngine,
) : MediaRecord {

    /**
     * Runs on the Default dispatcher and decrypts anew on every call; the plain bytes are never
     * kept.
     */
    override suspend fun content(): ByteArray = withContext(Dispatchers.Default) {
        databaseContentProtection
            .decrypt(Encrypted(encryptedContent))
            .toDecryptedByteArray()
            .plainData
    }

    override fun contentHash(): ByteArray = encryptedContent.toSha256()
}
