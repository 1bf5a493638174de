package documentRenderer

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils

import com.dramevik.mobileid.documentrenderer.model.PageElement

abstract class PageImageView(
    context: Context,
    pageElement: PageElement,
    personalInfo: Map<String, String>
) : AppCompatImageView(context) {

    init {
        applyColor(pageElement)

        visibility = resolveVisibility(
            pageElement.name.orEmpty(),
            personalInfo
        )

        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_XY
    }

    // -----------------------------------------------------------------------
    // Color
    // -----------------------------------------------------------------------

    fun applyColor(pageElement: PageElement) {

        val colorDef = findEntryValue(pageElement.format, RGB_KEY, "")
        if (colorDef.isEmpty()) return

        val targetColor = Color.parseColor(colorDef)
        val monochrome = pageElement.format.orEmpty().contains("monochrome", true)

        // The alpha of the configured color drives the image alpha
        val alpha = (targetColor shr 24) and 0xff
        imageAlpha = alpha

        val colorMatrix = ColorMatrix().apply {
            if (monochrome) setSaturation(0f)
        }

        colorFilter = ColorMatrixColorFilter(colorMatrix)

        if (pageElement.isOpaque) {
            setBackgroundColor(ColorUtils.setAlphaComponent(targetColor, 255))
        }
    }

    companion object {
        private const val RGB_KEY = "rgb:"

        @JvmStatic
        fun resolveVisibility(name: String, personalInfo: Map<String, String>) =
            if (personalInfo[name].orEmpty() != "false") View.VISIBLE else View.GONE
    }
}
