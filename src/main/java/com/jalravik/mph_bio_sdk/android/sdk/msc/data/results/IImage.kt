package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results

import com.jalravik.mph_bio_sdk.android.sdk.common.image.ColorSpace
import com.jalravik.rt.MorphoLite.Image
import java.io.Serializable

/**
 * Serializable image with its raw buffer, geometry, quality and JPEG export.
 */
interface IImage : Serializable {
    val buffer: ByteArray?

    val colorSpace: ColorSpace

    val height: Long

    val image: Image

    var imageQuality: Int

    val label: String?

    val resolution: Float

    val stride: Int

    val width: Long

    fun toJPEG(): ByteArray?

    /**
     * This overload takes a float argument in addition to the no-argument form.
     */
    fun toJPEG(quality: Float): ByteArray?
}
