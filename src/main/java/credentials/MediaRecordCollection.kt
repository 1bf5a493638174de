/*
 * Exposes loaded media entities as MediaRecords, wrapping each one in an EncryptedMediaRecord with
 * the shared CryptoEngine whenever it is read; filter and findById scan the list in memory, and
 * each call builds new wrappers.
 */
package credentials

import com.dramevik.mobileid.internal.credentials.MediaRecord
import com.dramevik.mobileid.internal.credentials.MediaRecords
import com.dramevik.mobileid.internal.credentials.MediaType

internal class MediaRecordCollection(
    private val mediaEntities: List<MediaEntity>,
    private val databaseContentProtection: CryptoEngine,
) : MediaRecords {

    override val size: Int
        get() = mediaEntities.size

    /**
     * An index outside 0 until size throws IndexOutOfBoundsException.
     */
    override fun elementAt(index: Int): MediaRecord = mediaEntities[index].let {
        EncryptedMediaRecord(it.mediaId, it.mediaType, it.content, databaseContentProtection)
    }

    override fun all(): Array<MediaRecord> = mediaEntities.map {
        EncryptedMediaRecord(it.mediaId, it.mediaType, it.content, databaseContentProtection)
    }.toTypedArray()

    /**
     * Compares each stored type string exactly with mediaType.value; no match gives an empty
     * array.
     */
    override fun filter(mediaType: MediaType): Array<MediaRecord> =
        mediaEntities.filter { it.mediaType == mediaType.value }.map {
            EncryptedMediaRecord(it.mediaId, it.mediaType, it.content, databaseContentProtection)
        }.toTypedArray()

    /**
     * If several entities share an id, the first in list order wins; none gives null.
     */
    override fun findById(id: String): MediaRecord? = mediaEntities.firstOrNull { it.mediaId == id }?.let {
        EncryptedMediaRecord(it.mediaId, it.mediaType, it.content, databaseContentProtection)
    }
}
