package documentRenderer

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.dramevik.mobileid.documentrenderer.model.PageElement

/**
 * Applies a rounded stroke border drawable to the view foreground.
 */
object BorderApplier : ElementRenderer {
    override fun render(element: PageElement, zoom: Float, targetView: View) {
        val border = element.border ?: return
        targetView.foreground = GradientDrawable().apply {
            cornerRadius = border.radius.toFloat()
            setStroke(border.width, Color.parseColor(border.color))
        }
    }
}
