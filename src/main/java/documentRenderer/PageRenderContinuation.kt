/*
 * Holds the suspended state of page.loadElements: when resumed, invokeSuspend records the result,
 * flags label and calls loadElements again with this object as its continuation.
 */
package documentRenderer

import com.dramevik.mobileid.documentrenderer.model.PageElement
import com.dramevik.mobileid.documentrenderer.view.RenderedPage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PageRenderContinuation(
    val page: RenderedPage,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * These fields hold loadElements' saved state; this class writes only result and label.
     */
    var savedPage: RenderedPage? = null
    var element: PageElement? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit so the resumed call continues from the stored label
        this.label = this.label or Integer.MIN_VALUE
        return page.loadElements(null, null, this as Continuation<Unit>)
    }
}
