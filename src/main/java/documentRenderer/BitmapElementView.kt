package documentRenderer

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.dramevik.mobileid.common.utils.rotate
import com.dramevik.mobileid.documentrenderer.model.PageElement

internal class BitmapElementView(
    context: Context,
    pageElement: PageElement,
    personalInfo: Map<String, String>,
    encoded: ByteArray,
) : PageImageView(context, pageElement, personalInfo) {
    init {
        scaleType = ImageView.ScaleType.FIT_CENTER

        val srcBitmap = BitmapFactory.decodeByteArray(encoded, 0, encoded.size)

        val bitmap = pageElement.orientation?.toInt()?.let { o ->
            srcBitmap?.let { b -> b.rotate(o.toFloat()) }
        } ?: srcBitmap

        setImageBitmap(bitmap)
    }
}
