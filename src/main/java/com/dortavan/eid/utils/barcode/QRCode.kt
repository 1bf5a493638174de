/*
 * Sets up Barcode to render QR codes. When no error correction level is given, it picks the
 * strongest level whose capacity fits the value's length, then passes that level to the encoder
 * through the hints map.
 */
package com.dortavan.eid.utils.barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class QRCode(val value: String, var errorCorrectionLevel: ErrorCorrectionLevel? = null) :
  Barcode(value) {

  // Error correction level H fits up to 1273 characters
  // Error correction level Q fits up to 1663 characters
  // Error correction level M fits up to 2331 characters

  init {
    type = BarcodeFormat.QR_CODE
    if (errorCorrectionLevel == null) {
      errorCorrectionLevel = when {
        // The first bound the length fits decides the level: a 1500-character value is over 1273
        // but within 1663, so it gets Q, and anything over 2331 gets L.
        value.length <= LEVEL_H_FOR_LENGTH -> ErrorCorrectionLevel.H
        value.length <= LEVEL_Q_FOR_LENGTH -> ErrorCorrectionLevel.Q
        value.length <= LEVEL_M_FOR_LENGTH -> ErrorCorrectionLevel.M
        else -> ErrorCorrectionLevel.L
      }
    }
    @Suppress("UNCHECKED_CAST")
    (hints as MutableMap<EncodeHintType, Any?>)[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
  }

  /**
   * Convenience overload for square codes, using the width as the height too.
   */
  fun size(width: Int): Barcode = size(width, width)

  private companion object {
    const val LEVEL_H_FOR_LENGTH = 1273
    const val LEVEL_Q_FOR_LENGTH = 1663
    const val LEVEL_M_FOR_LENGTH = 2331
  }
}
