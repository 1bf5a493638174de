package documentRenderer

import android.view.View

import com.dramevik.mobileid.documentrenderer.model.PageElement

/**
 * Ordered composition of processors with a single fan-out method.
 */
class ProcessorChain(
    private val processors: List<ElementRenderer>
) : ElementRenderer {
    override fun render(element: PageElement, zoom: Float, targetView: View) {
        processors.forEach { it.render(element, zoom, targetView) }
    }
}
