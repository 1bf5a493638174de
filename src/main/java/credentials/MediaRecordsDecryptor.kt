/*
 * Turns every stored media record into a decrypted request, keeping its id and media type and
 * labelling each as image/jpeg.
 */
package credentials

import com.dramevik.mobileid.internal.credentials.MediaRecords
import com.dramevik.mobileid.issuance.merkletree.Media

object MediaRecordsDecryptor {
    suspend fun decryptAll(records: MediaRecords): List<Media.DecryptedRequest> =
        records.all().map { Media.DecryptedRequest(it.id,
            it.mediaType,
            "image/jpeg",
            it.content()) }
}
