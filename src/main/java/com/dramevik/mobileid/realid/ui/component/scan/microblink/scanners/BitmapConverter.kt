/*
 * Turns a bitmap into a compressed byte array: it first passes the bitmap to scaleBitmap with a
 * limit of 2048, then encodes the scaled result as JPEG at quality 80.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.graphics.Bitmap
import com.dramevik.mobileid.common.utils.convertBitmapToByteArray
import com.dramevik.mobileid.common.utils.scaleBitmap

class BitmapConverter(private val bitmap: Bitmap) {

    private val quality = 80
    private val longerSideMaxSize = 2048f
    private val format = Bitmap.CompressFormat.JPEG

    /**
     * Scaling runs before compression, so the encoded bytes come from the scaled bitmap.
     */
    fun convertAndScale(): ByteArray = bitmap.scale().toByteArray()

    private fun Bitmap.scale(): Bitmap = scaleBitmap(this, longerSideMaxSize)

    private fun Bitmap.toByteArray(): ByteArray =
        convertBitmapToByteArray(this, format, quality)
}
