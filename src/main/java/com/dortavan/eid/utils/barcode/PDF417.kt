/*
 * Sets up Barcode to render PDF417 codes, such as the driver licence data on the privacy barcode
 * screen.
 */
package com.dortavan.eid.utils.barcode

import com.google.zxing.BarcodeFormat

class PDF417(val value: String) : Barcode(value) {

  init {
    type = BarcodeFormat.PDF_417
  }
}
