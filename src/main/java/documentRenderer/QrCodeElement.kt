package documentRenderer

import com.google.zxing.BarcodeFormat

class QrCodeElement(value: String) : BarcodeGenerator(value) {
    init {
        setFormat(BarcodeFormat.QR_CODE)
    }
}
