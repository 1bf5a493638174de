/*
 * Contract for overlay content: draw adds the mode's views into parent.
 */
package com.dramevik.mobileid.overlay

import android.view.ViewGroup

interface ViewOverlayMode {
    fun draw(parent: ViewGroup)
}
