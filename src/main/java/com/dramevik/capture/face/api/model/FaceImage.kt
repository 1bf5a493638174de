/*
 * Holds image bytes with their width and height; equality and hashing use the array's content, not
 * its identity.
 */
package com.dramevik.capture.face.api.model

import java.util.Arrays

data class FaceImage(val width: Int, val height: Int, val image: ByteArray) {

    // The image is compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaceImage

        if (width != other.width) return false
        if (height != other.height) return false
        if (!Arrays.equals(image, other.image)) return false

        return true
    }

    /**
     * Folds width, then height, then the image content hash with the factor 31, so images that are
     * equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        result = 31 * result + Arrays.hashCode(image)
        return result
    }
}
