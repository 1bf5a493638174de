/*
 * Exposes one stored credential's attributes and media to the public API. Each getter logs a
 * trace, reads from the wrapped CredentialRecord and wraps the results in SDK adapter types. No
 * state is kept between calls.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.MediaType
import com.dramevik.mobileid.issuance.merkletree.TreeBasedAttributes
import com.dramevik.mobileid.sdk.Asset
import com.dramevik.mobileid.sdk.Attributes
import com.dramevik.mobileid.sdk.Media

class CredentialAssets(
    private val credentialRecord: CredentialRecord,
) {

    private val log by com.dramevik.mobileid.sdk.cache.log.LoggerFactory()

    suspend fun getAttributes(): Attributes {
        log.trace { "attributes()" }

        // The cast throws ClassCastException unless the record's attributes are
        // TreeBasedAttributes.
        return TreeAttributes(credentialRecord.attributes() as TreeBasedAttributes)
    }

    suspend fun getMedia(): Media {
        log.trace { "media()" }

        // Media is grouped by type in the order types are first seen. For example, records of
        // types A, B, A give A to [first, third] and B to [second].
        return AssetMap(LinkedHashMap(credentialRecord.mediaRecords().all().map { AssetAdapter(it) }.groupBy { it.record.mediaType }
                .mapValues { it.value.toTypedArray<Asset>() }))
    }

    suspend fun getMediaByKey(key: String): Array<Asset> {
        log.trace { "media(key = $key)" }

        // Returns an empty array when no record has this media type.
        return credentialRecord.mediaRecords().filter(MediaType(key)).map { AssetAdapter(it) }.toTypedArray<Asset>()
    }
}
