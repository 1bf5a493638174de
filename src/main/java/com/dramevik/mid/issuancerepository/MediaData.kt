/*
 * Wraps a Media object and reads each media kind's content on demand. Each content is read on the
 * IO dispatcher and cached by key. Each getter calls a stored suspend lambda that calls getContent
 * with a fixed MediaType key. The first call for a key reads every item's content, and later calls
 * return the cached array. A key that is absent yields an empty array, and that empty result is
 * cached too.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.sdk.Media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaData(media: Media) {

    private val log by LoggerFactory()

    private val mediaMap = media.toMap()

    /** Whether the media hold a portrait or a moving face, read without loading any content. */
    val containsPortrait = media.containsPortrait()
    /**
     * Content already read per key. Any entry, even an empty array, stops that key from being read
     * again.
     */
    private val cachedMap: MutableMap<String, Array<ByteArray>> = mutableMapOf()

    object MediaType {
        const val APPLICATION_SIGNATURE_KEY = "applicantSignature"
        const val PORTRAIT_KEY = "frontPortrait"
        const val MOVING_FACE_KEY = "3dFace"
        const val RENDER_DOCUMENT_KEY = "renderDocument"
    }

    /**
     * Public, unlike the other loaders, so the loader itself can be handed out as a suspend
     * function value.
     */
    val loadMovingFace: suspend () -> Array<ByteArray> = { getContent(MediaType.MOVING_FACE_KEY) }

    private val loadPortrait: suspend () -> Array<ByteArray> = { getContent(MediaType.PORTRAIT_KEY) }

    private val loadSignature: suspend () -> Array<ByteArray> = { getContent(MediaType.APPLICATION_SIGNATURE_KEY) }

    private val loadRenderDocument: suspend () -> Array<ByteArray> = { getContent(MediaType.RENDER_DOCUMENT_KEY) }

    suspend fun getMovingFace(): Array<ByteArray> = loadMovingFace()

    suspend fun getPortrait(): Array<ByteArray> = loadPortrait()

    suspend fun getSignature(): Array<ByteArray> = loadSignature()

    suspend fun getRenderDocument(): Array<ByteArray> = loadRenderDocument()

    /**
     * On a cache miss, each item stored under the key is turned into its content. For example, two
     * portrait items give a two-element array, and a second call then logs the cache path.
     */
    private suspend fun getContent(key: String): Array<ByteArray> = withContext(Dispatchers.IO) {
        if (cachedMap.containsKey(key)) {
            log.d("Loading media: $key from cache")
            cachedMap.getOrDefault(key, emptyArray())
        } else {
            log.d("Loading media: $key from database")
            val contentArray = mediaMap.getOrDefault(key, emptyArray()).map {
                it.content()
            }.toTypedArray()
            cachedMap[key] = contentArray
            contentArray
        }
    }
}
