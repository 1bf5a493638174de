/*
 * Overlay mode that adds no views; the binding adapter treats it as a request to clear the
 * overlay.
 */
package com.dramevik.mobileid.overlay

import android.view.ViewGroup

class EmptyOverlayMode : ViewOverlayMode {
    override fun draw(parent: ViewGroup) = Unit
}
