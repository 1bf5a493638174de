package documentRenderer

import com.google.zxing.BarcodeFormat

class QrCodeElement(value: String) : BarcodeGenerator(value) {
    init {
        format = BarcodeFormat.QR_CODE
    }
}
