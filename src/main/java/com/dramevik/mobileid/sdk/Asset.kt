/*
 * Describes an asset with a media type and ID, whose bytes load through the suspending content().
 */
package com.dramevik.mobileid.sdk

interface Asset {
    fun getMediaType(): String

    fun getId(): String

    suspend fun content(): ByteArray

}
