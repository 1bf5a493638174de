/*
 * Bitmap helpers for rotating, downscaling and decoding bytes into bitmaps, and for encoding
 * bitmaps as JPEG or PNG bytes or as Base64 strings through Data.Base64.
 */
package com.dramevik.mobileid.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.dramevik.mobileid.common.Data
import java.io.ByteArrayOutputStream

fun Bitmap.rotate(degrees: Float): Bitmap =
	Matrix().run {
		postRotate(degrees)
		// createBitmap sizes the output to the rotated bounds, so a 90 degree turn swaps width and
		// height.
		Bitmap.createBitmap(this@rotate, 0, 0, width, height, this, true)
	}

fun Bitmap.toBase64(): String =
	ByteArrayOutputStream()
		.also { compress(Bitmap.CompressFormat.JPEG, 100, it) }
		.toByteArray()
		.let { Data.Base64.fromBytes(it).encoded }

fun Bitmap.PNGToBase64(): String =
	ByteArrayOutputStream()
		.also { compress(Bitmap.CompressFormat.PNG, 100, it) }
		.toByteArray()
		.let { Data.Base64.fromBytes(it).encoded }


fun convertBitmapToByteArray(bitmap: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int = 100): ByteArray =
	ByteArrayOutputStream().also { byteArrayOutputStream ->
		bitmap.compress(compressFormat, quality, byteArrayOutputStream)
	}.toByteArray()

fun toBitmap(data: Data) = toBitmap(data.bytes)

fun toBitmap(image: ByteArray): Bitmap =
	BitmapFactory.decodeByteArray(image, 0, image.size)

fun toMutableBitmap(image: ByteArray): Bitmap {
	val options = BitmapFactory.Options()
	options.inMutable = true
	// inMutable lets callers draw onto or change pixels of the decoded bitmap.
	return BitmapFactory.decodeByteArray(image, 0, image.size, options)
}

fun scaleBitmap(bitmap: Bitmap, longerSideSize: Float): Bitmap {
	val longerSide = maxOf(bitmap.height, bitmap.width).toFloat()
	// Example: a 4000x3000 image with longerSideSize 1000 gives scale 0.25 and a 1000x750 result.
	val scale = longerSideSize / longerSide
	// Images smaller than the target are returned as they are, so nothing is enlarged.
	if (scale > 1) {
		return bitmap
	}
	val matrix = Matrix()
	matrix.postScale(scale, scale)
	return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
}
