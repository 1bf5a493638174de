/*
 * Converts migration media into the issuance model's decrypted request.
 */
@file:JvmName("MigrationDataKt")

package com.dramevik.mobileid.sdk.plugins.migration

import com.dramevik.mobileid.issuance.merkletree.Media

/**
 * Passes the id, media type and raw bytes; the content's contentType is left out.
 */
internal fun DecryptedMedia.toIssuanceModel() = Media.DecryptedRequest(
    id,
    mediaType,
    content.content
)
