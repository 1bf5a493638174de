package documentRenderer

import android.graphics.Bitmap

internal class BitmapSource(val getImageBitmap: (String) -> Bitmap?) {

    companion object {

        @JvmField
        val cardSize = Pair(1012, 638)
    }
}
