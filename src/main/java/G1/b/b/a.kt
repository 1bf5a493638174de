package G1.b.b

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner of a screen's view models, in the form its callers write it:
 * `G1.b.b.a.a(viewModelStore, this)` for `G1.a.d.c.b_2.H`.
 */
object a {

    /** An owner that keeps its view models in [store]; [screen] is the screen that asks. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(store: ViewModelStore, screen: Any?): ViewModelStoreOwner = object : ViewModelStoreOwner {
        override val viewModelStore: ViewModelStore = store
    }
}
