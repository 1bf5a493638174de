/*
 * Bitmap helpers that rotate a bitmap into a new bitmap, encode a bitmap as JPEG and then Base64,
 * and decode raw image bytes back into a bitmap.
 */
package com.dramevik.mobileid.sdk.core.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.ByteArrayOutputStream

fun Bitmap.rotate(degrees: Float): Bitmap {
    val matrix = Matrix().apply {
        postRotate(degrees)
    }
    // Passing true asks for filtered sampling of the rotated pixels.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

fun Bitmap.toBase64(): String =
    ByteArrayOutputStream().let {
        compress(Bitmap.CompressFormat.JPEG, 100, it)
        it.toByteArray()
    }.toBase64()

fun ByteArray.toBitmap(): Bitmap = BitmapFactory.decodeByteArray(this, 0, this.size)
