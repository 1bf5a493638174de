package documentRenderer

import android.view.View

import com.dramevik.mobileid.documentrenderer.model.PageElement
import com.dramevik.mobileid.documentrenderer.view.postProcessor.OnElementAction

/**
 * Binds an element action to a click listener on its view.
 */
class ElementActionBinder(
    private val onElementAction: OnElementAction
) : ElementRenderer {
    override fun render(element: PageElement, zoom: Float, targetView: View) {
        val action = element.action ?: return
        targetView.setOnClickListener { onElementAction.onElementClick(action) }
    }
}
