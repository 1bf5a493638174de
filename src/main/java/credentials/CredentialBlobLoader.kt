/*
 * Reads a credential's stored media item chunk by chunk into one byte array on the IO dispatcher.
 */
package credentials

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CredentialBlobLoader(
    private val blobDao: MediaContentReader,
    private val credentialId: String,
) {
    suspend fun load(itemId: String): ByteArray = withContext(Dispatchers.IO) {
        val length = blobDao.getMediaLength(credentialId, itemId)
        ByteArrayOutputStream().use { outputStream ->
            while (outputStream.size() < length) {
                outputStream.write(
                    blobDao.readMediaChunk(credentialId, itemId, outputStream.size() + 1),
                )
            }

            outputStream.toByteArray()
        }
    }
}
