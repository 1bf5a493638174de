/*
 * Base class for fluent barcode renderers: a subclass sets type and any extra hints, and callers
 * chain size, color and rotate before calling toBitmap. toBitmap encodes the value with ZXing's
 * MultiFormatWriter, paints set modules in color and all other pixels transparent, and then
 * rotates the result if needed. type is lateinit, so it must be assigned before toBitmap runs.
 */
package com.dortavan.eid.utils.barcode

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.dramevik.mobileid.common.log.LoggerFactory
import java.util.EnumMap

abstract class Barcode(private val value: String) {

  private val log by LoggerFactory()

  val DEFAULT_SIZE = 100
  lateinit var type: BarcodeFormat
  var width = DEFAULT_SIZE
  var height = DEFAULT_SIZE
  var color: Int = Color.BLACK
  var degrees = 0.0f
  /**
   * A margin of 0 removes the quiet zone, so the modules fill the whole requested area.
   */
  var hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
    put(EncodeHintType.MARGIN, 0)
  }
  lateinit var bitmap: Bitmap

  fun size(width: Int, height: Int): Barcode {
    this.width = width
    this.height = height
    return this
  }

  fun color(color: Int): Barcode {
    this.color = color
    return this
  }

  fun rotate(degrees: Float): Barcode {
    this.degrees = degrees
    return this
  }

  fun toBitmap(): Bitmap {
    log.d("parameters: $type, $width, $height, $hints")
    log.d("value: $value")
    val bitMatrix = try {
      MultiFormatWriter().encode(value, type, width, height, hints)
    } catch (e: Exception) {
      log.e("toBitmap: $e")
      // Any encoding failure, such as a value too long for the format, reaches the caller as a
      // RuntimeException.
      throw RuntimeException("Unable to generate bitmap", e)
    }
    // The encoded matrix can differ from the requested size, so the pixel buffer is sized from the
    // matrix.
    val width = bitMatrix.width
    val height = bitMatrix.height
    val pixels = IntArray(width * height)
    var offset: Int
    for (y in 0 until height) {
      offset = y * width
      for (x in 0 until width) {
        // Pixels are stored row by row: with width 100, module (3, 2) goes to index 203.
        pixels[offset + x] = if (bitMatrix[x, y]) color else Color.TRANSPARENT
      }
    }
    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    if (degrees != 0f) {
      val matrix = Matrix()
      matrix.postRotate(degrees)
      // The rotated copy replaces the bitmap and is filtered; angles that are not multiples of 90
      // enlarge it, so a 100 by 100 code turned 45 degrees becomes about 141 by 141.
      bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
    return bitmap
  }
}
