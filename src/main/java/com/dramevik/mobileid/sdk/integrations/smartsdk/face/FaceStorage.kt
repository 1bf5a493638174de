/*
 * Keeps a single face image as a Base64 string in the given cache and rebuilds it with ImageUtils
 * as a frontal face image wrapped in Face. Each save replaces the stored image; asBase64 and load
 * throw when nothing is stored, so isNotEmpty guards them.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.core.tools.Data
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils

class FaceStorage constructor(
    private val cache: Cache,
) {
    companion object {
        val faceModality: BiometricModality = BiometricModality.FACE
        val faceLocation: BiometricLocation = BiometricLocation.FACE_FRONTAL
    }

    /**
     * One fixed key, so only the latest saved image is kept.
     */
    private val cacheKey = "SelfieImage"

    fun clear() {
        cache.remove(cacheKey)
    }

    val asBase64: String
        get() {
            return cache[cacheKey] ?: throw Exception("Face image is empty!")
        }

    fun isNotEmpty() = cache.contains(cacheKey)

    fun load(): Face {
        val deserializedData = Data.Base64(asBase64)
        return ImageUtils.toMorphoImage(
            deserializedData.bytes,
            faceModality,
            faceLocation
        ).let(::Face)
    }

    fun save(faceImage: String) {
        cache[cacheKey] = faceImage
    }

    internal fun save(face: Face) = save(face.base64String())

}
