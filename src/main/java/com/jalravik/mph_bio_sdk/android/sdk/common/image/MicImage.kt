package com.jalravik.mph_bio_sdk.android.sdk.common.image

import com.dramevik.capturesdk.ImageConverters

import morpho.rt.imageconvert.BadParametersException

class MicImage(
    @JvmField val image: morpho.rt.imageconvert.Image
) : Image {

    override fun colorSpace(): ColorSpace {
        var colorSpace_var: ColorSpace
        val colorSpace = image.colorSpace
        colorSpace_var = ImageConverters.toMicColorSpace(colorSpace)
        return colorSpace_var
    }

    override var buffer: ByteArray
        get() {
            var buffer_var: ByteArray
            val buffer = image.buffer
            buffer_var = buffer
            return buffer_var
        }
        @Throws(BadParametersException::class)
        set(inputBuffer) {
            image.buffer = inputBuffer
        }

    override fun height(): Int {
        var height_var: Int
        val height = image.height
        height_var = height
        return height_var
    }

    fun micImage(): morpho.rt.imageconvert.Image {
        return image
    }

    override fun resolutionDPI(): Float {
        var resolutionDPI_var: Float
        val resolutionDPI = image.resolutionDPI
        resolutionDPI_var = resolutionDPI.toFloat()
        return resolutionDPI_var
    }

    override fun stride(): Int {
        var stride_var: Int
        val stride = image.stride
        stride_var = stride
        return stride_var
    }

    override fun width(): Int {
        var width_var: Int
        val width = image.width
        width_var = width
        return width_var
    }

}
