package documentRenderer

import android.content.Context
import android.graphics.Bitmap

import com.dramevik.mobileid.documentrenderer.model.PageElement

internal class BitmapElement(context: Context, pageElement: PageElement, personalInfo: MutableMap<String, String>, bitmap:Bitmap?) : PageImageView(context, pageElement, personalInfo) {
    init {
        setImageBitmap(bitmap)
    }
}
