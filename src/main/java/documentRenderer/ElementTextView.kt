package documentRenderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.dramevik.mobileid.documentrenderer.model.PageElement

internal class ElementTextView : AppCompatTextView {

    val pageElement: PageElement

    constructor(
        context: Context,
        pageElement: PageElement,
        personalInfo: Map<String, String>,
        textSizeScale: Float,
        textTypeface: Typeface?,
        dateFormat: String,
        locale: String?) : super(context) {
        this.pageElement = pageElement

        val elementFormat = ElementTextResolver.formatOf(pageElement)
        val fontNameList = elementFormat.split("|")
        includeFontPadding = false

        val textHasDictionaryTag = findFontStyle(fontNameList)
        TextGravityHelper.applyGravity(this, textHasDictionaryTag)

        text = ElementTextResolver.resolveText(dateFormat, locale, pageElement, personalInfo)
        setTextColor(Color.parseColor(pageElement.color))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, pageElement.fontSize * 3.75f * textSizeScale)
        visibility = visibilityFor(pageElement.name ?: "", personalInfo)
        isAllCaps = elementFormat.contains("upper", ignoreCase = true)
        gravity = elementFormat.parseGravity()

        typeface = textTypeface ?: Typeface.DEFAULT_BOLD

        ElementTextResolver.lineSpacing(elementFormat, pageElement)?.let {
            setLineSpacing(it.x, it.y)
        }

        val backgroundColor = findEntryValue(pageElement.format, "", "")

        if (!getText().isNullOrBlank() && (backgroundColor.isNotEmpty())) {
            this.setBackgroundColor(Color.parseColor(backgroundColor))
        }
    }

    override fun onDraw(canvas: Canvas) {

        if (pageElement.format?.contains("outline") == true) {
            val initialTextColor = textColors.defaultColor

            setTextColor(Color.BLACK)
            paint.strokeWidth = 2f
            paint.style = Paint.Style.STROKE
            super.onDraw(canvas)

            // color back to the normal mode
            setTextColor(initialTextColor)
            paint.style = Paint.Style.FILL
        }

        super.onDraw(canvas)
    }

    companion object {
        // First entry that names a known font style, or "DEFAULT"
        @JvmStatic
        fun findFontStyle(list: List<String>): String =
            list.firstOrNull { parameter ->
                IndexSets.copyPrefix(3).any { style -> Alignment.toAlignmentName(style) == parameter }
            } ?: "DEFAULT"

        // Hidden only when the personal info marks the element as "false"
        @JvmStatic
        fun visibilityFor(name: String, personalInfo: Map<String, String?>): Int =
            if ((personalInfo[name] ?: "") != "false") View.VISIBLE else View.GONE
    }
}
