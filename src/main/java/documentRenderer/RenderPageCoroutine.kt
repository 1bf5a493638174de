package documentRenderer

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.widget.FrameLayout

import com.dramevik.mobileid.documentrenderer.model.Page
import com.dramevik.mobileid.documentrenderer.view.RenderedPage

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun renderPage(
    page: Page,
    backOffset: Int,
    renderedPage: RenderedPage,
    descriptionTags: Map<String, String?>,
    callback: Function1<*, *>,
    photoBytes: ByteArray,
    signatureBytes: ByteArray,
    defaultFont: String,
    dataFormat: String,
    locale: String
) {
    val imageLoader = ImageLoader(ImageBitmapDecoder())
    // No extra rotation when the page already has the requested orientation
    val effectiveBackOffset = if (page.orientation == backOffset) 0 else backOffset
    // Image size, or the empty size when there is no image
    val (docImgWidth, docImgHeight) = page.documentImage
        ?.let { imageBlock ->
            (imageLoader.craftExtractor(imageBlock) as Bitmap?)?.let { bmp ->
                bmp.width to bmp.height
            }
                ?: ImageLoader.EMPTY_SIZE
        } ?: ImageLoader.EMPTY_SIZE

    // Scale that fits the image into the view; a zero height ratio falls back to the width ratio
    val widthScale = renderedPage.width.toFloat() / docImgWidth
    val heightScale = renderedPage.height.toFloat() / docImgHeight
    renderedPage.scale = if (heightScale == 0f || widthScale < heightScale) widthScale else heightScale

    // Extra scale for 90/270 offsets, where width and height swap
    if (backOffset == 90 || backOffset == 270) {
        val rotatedWidthScale = renderedPage.width.toFloat() / docImgHeight
        val rotatedHeightScale = renderedPage.height.toFloat() / docImgWidth
        renderedPage.rotatedScale =
            (if (rotatedHeightScale == 0f || rotatedWidthScale < rotatedHeightScale) rotatedWidthScale else rotatedHeightScale) /
                renderedPage.scale
    }

    renderedPage.descriptionTags = descriptionTags
    renderedPage.callback = callback
    renderedPage.photoBytes = photoBytes
    renderedPage.signatureBytes = signatureBytes
    renderedPage.scaledSize = Pair(((docImgWidth.toFloat() * renderedPage.scale).toInt()),
        ((docImgHeight.toFloat() * renderedPage.scale).toInt()))
    val context = renderedPage.context
    // Reflective call on the page's context
    val assetManager = try {
        Class.forName("").getMethod("").apply {
            isAccessible = true
        }.invoke(context)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    } as AssetManager
    renderedPage.fontResolver = FontResolver(
        assetManager,
        renderedPage.typefaceCache,
        Typeface.DEFAULT_BOLD,
        defaultFont
    )
    renderedPage.dataFormat = dataFormat

    val views = page.elements.sortedWith(LayerComparator()).mapNotNull { element ->
        renderedPage.renderElement(element, locale)
    }
    val layout = FrameLayout(renderedPage.context)
    for (view in views) {
        layout.addView(view)
    }
    withContext(Dispatchers.Main) {
        PageLayoutUpdater(renderedPage, layout, effectiveBackOffset).invoke()
    }
}
