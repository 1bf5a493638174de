package documentRenderer

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.dramevik.android.commons.log.DefaultFactory
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.util.EnumMap

/**
 * @param value content to encode in the barcode
 */
abstract class BarcodeGenerator(public val value: String) {

    private val logger = DefaultFactory().create(BarcodeGenerator::class.java)

    private val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
        put(EncodeHintType.MARGIN, 0)
    }

    var width = 100
    var height = 100

    internal lateinit var bitmap: Bitmap

    /**
     * See : [BarcodeFormat]
     */
    lateinit var format: BarcodeFormat

    fun render(): Bitmap? {

        val encoder = BarcodeEncoder()

        val hashEncoded: BitMatrix
        try {
            hashEncoded = MultiFormatWriter().encode(value, format, 177, 177, hints)

            bitmap = encoder.createBitmap(hashEncoded)
                .let { Bitmap.createScaledBitmap(it, width, height, true) }
        } catch (e: IllegalArgumentException) {
            logger.error("toBitmap: $e")
            return null
        }

        // Make white pixels transparent
        val w = bitmap.width
        val h = bitmap.height

        for (y in 0 until h) {

            for (x in 0 until w) {

                if (bitmap.getPixel(x, y) == (-1)) {
                    bitmap.setPixel(x, y, Color.TRANSPARENT)
                }
            }
        }

        return bitmap
    }
}
