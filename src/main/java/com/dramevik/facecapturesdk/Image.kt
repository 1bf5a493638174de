/*
 * Holds one captured frame: raw pixel bytes with stride, size, color space, resolution and
 * optional metadata. equals and hashCode are written by hand so that two frames with the same byte
 * content compare equal. The generated data class versions would compare the array by reference
 * instead.
 */
package com.dramevik.facecapturesdk

import com.jalravik.mph_bio_sdk.android.sdk.common.image.ColorSpace
import java.util.Arrays

data class Image(
        val data: ByteArray,
        val stride: Int,
        val width: Int,
        val height: Int,
        val colorSpace: ColorSpace,
        val resolution: Float,
        val metadata: PayloadWithDecoder?,
) {

    /**
     * Prints every byte of data, so the string grows with the frame size.
     */
    override fun toString(): String =
        "Image(data=${Arrays.toString(data)}, stride=$stride, width=$width, height=$height, " +
                "colorSpace=$colorSpace, resolution=$resolution, metadata=$metadata)"

    // Compares the pixel data by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals an Image.
        if (javaClass != other?.javaClass) return false

        other as Image

        if (!Arrays.equals(data, other.data)) return false
        if (stride != other.stride) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (colorSpace != other.colorSpace) return false
        if (resolution != other.resolution) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the array's content hash so that it agrees with equals; a null metadata adds
        // 0.
        var result = Arrays.hashCode(data)
        result = 31 * result + stride
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + colorSpace.hashCode()
        result = 31 * result + resolution.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }
}
