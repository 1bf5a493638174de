/*
 * Encodes a string as a QR code, using the given width for both sides, and copies the resulting
 * module matrix into an ARGB_8888 bitmap. Set modules become opaque white and unset ones fully
 * transparent. Any encoding failure yields null instead of a bitmap.
 */
package com.dramevik.mobileid.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.dramevik.mobileid.common.log.LoggerFactory

fun getQrBitmap(value: String, width: Int): Bitmap? {
    val log by LoggerFactory()
    val bitMatrix = try {
        MultiFormatWriter().encode(
            value,
            BarcodeFormat.QR_CODE,
            width,
            width,
            emptyMap<EncodeHintType, Any>()
        )
    } catch (illegalArgumentException: IllegalArgumentException) {
        // Both failures are only logged at verbose level.
        log.v("toBitmap: $illegalArgumentException")
        return null
    } catch (writerException: WriterException) {
        log.v("toBitmap: $writerException")
        return null
    }
    // The bitmap takes its size from the matrix, which ZXing may size differently from the
    // request.
    val newWidth = bitMatrix.width
    val newHeight = bitMatrix.height
    val pixels = IntArray(newWidth * newHeight)
    (0 until newHeight).forEach { y ->
        val offset = y * newWidth
        (0 until newWidth).forEach { x -> pixels[offset + x] = if (bitMatrix[x, y]) -0x1 else 0x00 }
    }
    return Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        .apply { setPixels(pixels, 0, if (newWidth > newHeight) newWidth else newHeight, 0, 0, newWidth, newHeight) }
}
