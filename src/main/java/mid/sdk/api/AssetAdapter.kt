package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.MediaRecord
import com.dramevik.mobileid.sdk.Asset

class AssetAdapter(internal val record: MediaRecord) : Asset {
    override val id: String
        get() = record.id
    override val mediaType: String
        get() = record.mediaType

    /**
     * Each call delegates to the media record, so the bytes are read from it on every call.
     */
    override suspend fun content(): ByteArray {
        return record.content()
    }
}
