/*
 * Exposes a stored media record as an SDK Asset, forwarding id, media type and suspending content
 * reads unchanged.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.MediaRecord
import com.dramevik.mobileid.sdk.Asset

class AssetAdapter(internal val record: MediaRecord) : Asset {
    override fun getId(): String = record.id
    override fun getMediaType(): String = record.mediaType

    override suspend fun content(): ByteArray {
        return record.content()
    }
}
