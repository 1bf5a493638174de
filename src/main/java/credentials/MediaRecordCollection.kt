package credentials

import com.dramevik.mobileid.internal.credentials.MediaRecord
import com.dramevik.mobileid.internal.credentials.MediaRecords

/**
 * Each access wraps entities in new records, and decryption waits until content() is called.
 */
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
        EncryptedMediaRecord(it.id, it.mediaType, it.encryptedContent, databaseContentProtection)
    }

    override fun all(): Array<MediaRecord> = mediaEntities.map {
        EncryptedMediaRecord(it.id, it.mediaType, it.encryptedContent, databaseContentProtection)
    }.toTypedArray()

    /**
     * Matches the media type exactly and case-sensitively, returning an empty array when nothing
     * matches.
     */
    override fun filter(mediaType: String): Array<MediaRecord> =
        mediaEntities.filter { it.mediaType == mediaType }.map {
            EncryptedMediaRecord(it.id, it.mediaType, it.encryptedContent, databaseContentProtection)
        }.toTypedArray()

    override fun findById(id: String): MediaRecord? = mediaEntities.first { it.id == id }.let {
        EncryptedMediaRecord(it.id, it.mediaType, it.encryptedContent, databaseContentProtection)
    }
}
