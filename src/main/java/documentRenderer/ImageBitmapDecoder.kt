/*
 * Turns a page element's base64 artifact data into a Bitmap, treating null data as an empty
 * string.
 */
package documentRenderer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.common.io.BaseEncoding
import com.dramevik.mobileid.documentrenderer.model.PageElement

internal class ImageBitmapDecoder : Function1<PageElement, Bitmap> {
    override fun invoke(element: PageElement): Bitmap {
        element.artifact.data.orEmpty().let {
            // Guava's decoder throws IllegalArgumentException on invalid base64.
            val decodedImage = BaseEncoding.base64().decode(it)
            return BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.size)
        }
    }
}
