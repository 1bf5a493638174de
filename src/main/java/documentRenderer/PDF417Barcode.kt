package documentRenderer

import com.google.zxing.BarcodeFormat

internal class PDF417Barcode(value: String) : BarcodeGenerator(value) {
    init {
        format = BarcodeFormat.PDF_417
    }
}
