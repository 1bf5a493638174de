/*
 * Starts async loading for each direct child of the layout that implements AsyncLoader, with one
 * coroutine per child in the given scope.
 */
package documentRenderer

import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ChildViewsLoader(private val scope: CoroutineScope, private val layout: FrameLayout) {
    fun load() {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is AsyncLoader) {
                // Not awaited, so load returns before any loading finishes.
                scope.launch {
                    child.loadAsync()
                }
            }
        }
    }
}
