/*
 * Abstracts one stored media item: its id, media type, content fetched by a suspend call, and an
 * optional hash.
 */
package com.dramevik.mobileid.internal.credentials

interface MediaRecord {
    val id: String
    suspend fun content(): ByteArray
    val mediaType: String
    fun contentHash(): ByteArray?
}
