/*
 * Lays out one document page as a RelativeLayout, creating one child view for each page element
 * whose type is known and whose creation does not throw, and placing each child by positions and
 * sizes given in thousandths of the document size. initOnElementAction has to run first, because
 * renderPageAsync builds every view through the post-processor chain it sets up. renderPageAsync
 * stores the personal data in the lateinit fields, sizes the document for the orientation, and
 * builds the views on the IO dispatcher. It then adds them on the main dispatcher and finally lets
 * each AsyncLoader child load its content.
 */
package com.dramevik.mobileid.documentrenderer.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.dramevik.android.commons.log.DefaultFactory
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.utils.rotate
import com.dramevik.mobileid.documentrenderer.model.PDF417Data
import com.dramevik.mobileid.documentrenderer.model.Page
import com.dramevik.mobileid.documentrenderer.model.PageElement
import com.dramevik.mobileid.documentrenderer.view.postProcessor.OnElementAction
import documentRenderer.AnimatedPhotoElement
import documentRenderer.ArtifactDrawableView
import documentRenderer.AsyncLoader
import documentRenderer.BitmapElement
import documentRenderer.BitmapElementView
import documentRenderer.BorderApplier
import documentRenderer.Code128Barcode
import documentRenderer.ElementActionBinder
import documentRenderer.ElementTextView
import documentRenderer.FontLoader
import documentRenderer.FontResolver
import documentRenderer.PDF417Barcode
import documentRenderer.PageImageView
import documentRenderer.PlaceholderFormatter
import documentRenderer.PortraitView
import documentRenderer.ProcessorChain
import documentRenderer.QrCodeElement
import documentRenderer.findEntryValue
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RenderedPage : RelativeLayout, KoinComponent {
    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    /**
     * Document size as (width, height) in pixels; renderPageAsync swaps it for portrait, and every
     * lateinit field here is read before being set if views are built before renderPageAsync runs.
     */
    private lateinit var documentSize: Pair<Int, Int>
    private lateinit var personalInfo: Map<String, String>
    private lateinit var faceFrames: suspend () -> Array<ByteArray>
    private lateinit var portrait: ByteArray
    private lateinit var signature: ByteArray
    private lateinit var fontProvider: FontResolver
    private lateinit var dateFormatter: String
    private lateinit var onElementAction: OnElementAction
    /**
     * Set only by initOnElementAction; its render call in createViewAsync sits outside the try, so
     * a missing chain makes the lateinit access throw out of renderPageAsync.
     */
    private lateinit var renderedViewPostProcessor: ProcessorChain

    private val logger: Logger = DefaultFactory().create(RenderedPage::class.java)

    /**
     * Built once from the context's assets and handed to every FontResolver that renderPageAsync
     * creates.
     */
    private val assetLoader = FontLoader(context.assets)

    private val pdF417Data: PDF417Data by inject()

    /**
     * Ratio of the current document width to the default width: 1 in landscape, 638/1012 ≈ 0.630
     * in portrait; it is passed to text views and to the post-processor chain.
     */
    private var scaleX = 1f

    private var scaleY = 1f

    /**
     * Runs after the view has been added, moving the load onto the IO dispatcher.
     */
    private suspend fun loadAsyncViews(layout: View) {
        // Only portraits and face animations load late, and any other view passes through untouched.
        withContext(Dispatchers.IO) {
            (layout as? AsyncLoader)?.loadAsync()
        }
    }

    /**
     * Barcode size is the element's raw width and height, not scaled; the cast throws if the
     * provider does not return a String, and createViewAsync's try then drops the element.
     */
    private suspend fun loadPdf417Barcode(barcode: PageElement): Bitmap? {
        val data = pdF417Data.getPdf417Data("fullInformation")
        val generator = PDF417Barcode(data as String)
        generator.width = barcode.width
        generator.height = barcode.height
        val bitmap = generator.render()
        // The bitmap is rotated by the element's orientation in degrees only when both exist;
        // otherwise the unrotated bitmap, or null, is returned.
        return barcode.orientation?.let { orientation -> bitmap?.let { it.rotate(orientation.toFloat()) } } ?: bitmap
    }

    /**
     * Any exception while building a view is logged and turns into null, so renderPageAsync skips
     * that element; UNKNOWN elements are skipped the same way.
     */
    private suspend fun createViewAsync(
        element: PageElement,
        templateLocale: String,
    ): View? {
        val view: View =
            try {
                when (element.elementType) {
                    PageElement.Type.IMAGE -> {
                        ArtifactDrawableView(
                            context,
                            element,
                            personalInfo,
                        )
                    }

                    PageElement.Type.FACE_IMAGE ->
                        PortraitView(
                            context,
                            element,
                            personalInfo,
                            portrait,
                        )

                    PageElement.Type.FACE_ANIMATION ->
                        AnimatedPhotoElement(
                            context,
                            element,
                            personalInfo,
                            portrait,
                            faceFrames,
                        )

                    PageElement.Type.SIGNATURE ->
                        BitmapElementView(
                            context,
                            element,
                            personalInfo,
                            signature,
                        )

                    // toMutableMap hands each barcode element its own mutable copy of the personal
                    // info.
                    PageElement.Type.BARCODE_CODE128 ->
                        BitmapElement(
                            context,
                            element,
                            personalInfo.toMutableMap(),
                            renderCode128Barcode(element),
                        )

                    PageElement.Type.BARCODE_PDF417 ->
                        BitmapElement(
                            context,
                            element,
                            personalInfo.toMutableMap(),
                            loadPdf417Barcode(element),
                        )

                    PageElement.Type.QR_CODE ->
                        BitmapElement(
                            context,
                            element,
                            personalInfo.toMutableMap(),
                            renderQrCode(element),
                        )

                    PageElement.Type.TEXT ->
                        ElementTextView(
                            context,
                            element,
                            personalInfo,
                            scaleX,
                            fontProvider.resolveElementTypeface(element),
                            dateFormatter,
                            templateLocale,
                        )

                    PageElement.Type.UNKNOWN -> return null
                }
            } catch (ex: Exception) {
                logger.error("Error while getView in RenderedPage: ${ex.message}")
                return null
            }

        // Rotated non-text elements are laid out from element.toRotated(); text and unrotated
        // elements keep their own geometry and get the orientation as a view rotation.
        if (element.isRotated && element.elementType != PageElement.Type.TEXT) {
            view.applyLayout(element.toRotated())
        } else {
            view.applyLayout(element)
            // A null orientation counts as 0, which leaves the view unrotated.
            val rotation = element.orientation?.toFloat() ?: 0f
            if (rotation != 0f) {
                view.rotationX = view.width / 2f
                view.rotationY = view.height / 2f
                view.rotation = rotation
            }
        }
        // The chain runs after layout, applying BorderApplier and then ElementActionBinder.
        renderedViewPostProcessor.render(element, scaleX, view)
        // Indicator elements are only shown when their personal info condition holds.
        view.visibility =
            when {
                // Example: an indicator with value "M" is visible only when personalInfo[name] is
                // exactly "M"; INVISIBLE still keeps the view's space in the layout.
                element.indicator != true -> VISIBLE
                element.name.isNullOrEmpty() -> INVISIBLE
                !element.value.isNullOrEmpty() ->
                    if (element.value!! == (personalInfo[element.name] ?: "")) VISIBLE else INVISIBLE
                // Without a value, the stored string must parse as true with toBoolean, so "true"
                // shows the view and "yes" hides it.
                !personalInfo[element.name].isNullOrEmpty() ->
                    if ((personalInfo[element.name] ?: "").toBoolean()) VISIBLE else INVISIBLE
                // Only reached when the name has no stored value; a missing "veteran" entry gives
                // null, which is not false, so the view stays hidden.
                element.name!! == "notVeteran" ->
                    if (personalInfo["veteran"]?.toBoolean() == false) VISIBLE else INVISIBLE
                else -> INVISIBLE
            }
        return view
    }

    /**
     * Calling again replaces the chain, and it is read only by views created afterwards.
     */
    fun initOnElementAction(newOnElementAction: OnElementAction) {
        onElementAction = newOnElementAction
        renderedViewPostProcessor =
            ProcessorChain(
                listOf(
                    BorderApplier,
                    ElementActionBinder(onElementAction),
                ),
            )
    }

    private fun renderCode128Barcode(barcode: PageElement): Bitmap? {
        // A null format is replaced by an empty string before placeholders from personalInfo are
        // filled in.
        val format = PlaceholderFormatter.format(personalInfo, context, barcode.format ?: "")
        val generator = Code128Barcode(format)
        generator.width = barcode.width
        generator.height = barcode.height
        val bitmap = generator.render()
        return barcode.orientation?.let { orientation -> bitmap?.let { it.rotate(orientation.toFloat()) } } ?: bitmap
    }

    private fun renderQrCode(barcode: PageElement): Bitmap? {
        // A name missing from personalInfo encodes an empty string.
        val data = personalInfo[barcode.name] ?: ""
        val generator = QrCodeElement(data)
        generator.width = barcode.width
        generator.height = barcode.height
        val bitmap = generator.render()
        return barcode.orientation?.let { orientation -> bitmap?.let { it.rotate(orientation.toFloat()) } } ?: bitmap
    }

    // Element sizes are given in thousandths of the document size; values below 1 take the whole size.
    private fun Int.calculateViewSize(size: Int): Int = if (this >= 1) floor(this * size / 1000f).toInt() else size

    /**
     * Sizes below 1 mean the full dimension, so 0 stretches an image view across the page; views
     * that are neither text nor PageImageView keep their existing layout params.
     */
    @SuppressLint("RtlHardcoded")
    private fun View.applyLayout(element: PageElement) {
        // For rotated elements the size axes are swapped, but margins below always use the
        // unswapped documentSize.
        var width = if (element.isRotated) documentSize.second else documentSize.first
        var height = if (element.isRotated) documentSize.first else documentSize.second

        if (this is ElementTextView) {
            // A width of 0 means WRAP_CONTENT; otherwise, e.g. 500 on a 1012 width gives
            // floor(506.0) = 506.
            val headerWidth = if (element.width != 0) element.width.calculateViewSize(width) else LayoutParams.WRAP_CONTENT
            val headerHeight = if (element.height != 0) element.height.calculateViewSize(height) else LayoutParams.WRAP_CONTENT
            val params =
                LayoutParams(headerWidth, LayoutParams.WRAP_CONTENT).apply {
                    leftMargin = floor(documentSize.first * element.positionX / 1000f).toInt()
                    topMargin = floor(documentSize.second * element.positionY / 1000f).toInt()
                }
            minHeight = if (headerHeight > 0) headerHeight else 0
            // Example: in landscape with positionX 100, leftMargin is floor(101.2) = 101 and
            // maxWidth is 1012 - 101 = 911, so text stops at the right edge.
            maxWidth = width - params.leftMargin
            layoutParams = params

            val formatConfig = element.format.orEmpty()
            // Example: "paddingH:20" on a 1012 width gives floor(20.24) = 20; a non-integer value
            // makes toInt throw, and because applyLayout runs outside the try, the exception
            // leaves renderPageAsync.
            val horizontalPadding =
                floor(findEntryValue(formatConfig, "paddingH:", "0").toInt() * documentSize.first / 1000f).toInt()
            val verticalPadding =
                floor(findEntryValue(formatConfig, "paddingV:", "0").toInt() * documentSize.second / 1000f).toInt()
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        } else if (this is PageImageView) {
            width = element.width.calculateViewSize(width)
            height = element.height.calculateViewSize(height)
            layoutParams =
                LayoutParams(width, height).apply {
                    leftMargin = floor(documentSize.first * element.positionX / 1000f).toInt()
                    topMargin = floor(documentSize.second * element.positionY / 1000f).toInt()
                }
        }
    }

    suspend fun renderPageAsync(
        page: Page,
        personalInfo: Map<String, String>,
        faceFrames: suspend () -> Array<ByteArray>,
        portrait: ByteArray,
        signature: ByteArray,
        documentFont: String,
        orientation: Int,
        dateFormatter: String,
        templateLocale: String,
    ) {
        // Fields are stored before any view is built because createViewAsync reads them; a new
        // FontResolver is made for each render with the document font.
        withContext(Dispatchers.IO) {
            documentSize =
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    Pair(defaultDocumentSize.second, defaultDocumentSize.first)
                } else {
                    defaultDocumentSize
                }
            this@RenderedPage.personalInfo = personalInfo
            this@RenderedPage.faceFrames = faceFrames
            this@RenderedPage.portrait = portrait
            this@RenderedPage.signature = signature
            this@RenderedPage.dateFormatter = dateFormatter
            fontProvider = FontResolver(context.assets, assetLoader, Typeface.DEFAULT_BOLD, documentFont)
            scaleX = documentSize.first / defaultDocumentSize.first.toFloat()
            // In portrait this is 1012/638 ≈ 1.586.
            scaleY = documentSize.second / defaultDocumentSize.second.toFloat()

            // Views are built one at a time in page order, and mapNotNull drops the nulls, so
            // later elements are added later and drawn above earlier ones.
            val views = page.elements.mapNotNull { createViewAsync(it, templateLocale) }
            // Adding children changes the view hierarchy, which Android allows only on the main
            // thread.
            withContext(Dispatchers.Main) {
                views.forEach { addView(it) }
            }
            // Content loads run one view at a time, after all views are attached.
            views.forEach { loadAsyncViews(it) }
        }
    }

    companion object {
        /**
         * Landscape (width, height) that the scale factors are measured against.
         */
        val defaultDocumentSize = Pair(1012, 638)
    }
}
