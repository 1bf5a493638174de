package documentRenderer

import com.google.zxing.BarcodeFormat

internal class Code128Barcode (value: String) : BarcodeGenerator(value) {
    init {
        format = BarcodeFormat.CODE_128
    }
}
