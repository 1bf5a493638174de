package com.jalravik.mph_bio_sdk.android.sdk.common.image

import morpho.rt.imageconvert.BadParametersException

interface Image {
    /**
     * @return color space of the image
     */
    fun colorSpace(): ColorSpace

    /**
     * byte array of buffer
     */
    @set:Throws(BadParametersException::class)
    var buffer: ByteArray

    /**
     * @return height of image
     */
    fun height(): Int

    /**
     * @return resolution of image
     */
    fun resolutionDPI(): Float

    /**
     * @return strides of image
     */
    fun stride(): Int

    /**
     * @return width of image
     */
    fun width(): Int
}
