/*
 * Wraps a signature image as Data and decodes it into a bitmap at construction. Emptiness is a
 * pixel-for-pixel comparison against a newly created ARGB_8888 bitmap of the same size, whose
 * pixels start fully transparent.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.graphics.Bitmap
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.utils.convertBitmapToByteArray
import com.dramevik.mobileid.common.utils.toMutableBitmap

class Signature(
    val image: Data,
) {

    private val bitmap = toMutableBitmap(toByteArray())

    private val emptyBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

    companion object {
        // A null bitmap maps to Data.Empty; otherwise the bitmap is stored as Base64-wrapped PNG
        // bytes.
        fun fromBitmap(bitmap: Bitmap?): Signature = bitmap?.let {
            Signature(
                Data.Base64.fromBytes(convertBitmapToByteArray(it, Bitmap.CompressFormat.PNG))
            )

        } ?: Signature(Data.Empty)

    }

    fun toByteArray() = image.toBase64().decoded().bytes

    fun isEmpty() = bitmap.sameAs(emptyBitmap)

}
