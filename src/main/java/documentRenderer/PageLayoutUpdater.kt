/*
 * Replaces the page's content with the layout and applies the rotation, plus the page's scale only
 * for positive rotation, then suspends while the layout's async views load.
 */
package documentRenderer

import android.widget.FrameLayout
import com.dramevik.mobileid.documentrenderer.view.RenderedPage

private class PageLayoutUpdater(
    private val page: RenderedPage,
    private val layout: FrameLayout,
    private val rotation: Int
) {
    suspend fun update() {
        page.removeAllViews()
        page.addView(layout)
        page.rotation = rotation.toFloat()
        if (rotation > 0) {
            page.scaleY = page.scale
            page.scaleX = page.scale
        }
        page.loadAsyncViews(layout)
    }
}
