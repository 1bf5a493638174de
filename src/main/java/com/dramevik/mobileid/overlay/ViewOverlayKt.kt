/*
 * Binds mid:mode. EmptyOverlayMode clears the overlay, and every other mode goes through setMode.
 */
@file:JvmName("ViewOverlayKt")

package com.dramevik.mobileid.overlay

import androidx.databinding.BindingAdapter

@BindingAdapter("mid:mode")
fun ViewOverlay.mode(mode: ViewOverlayMode) {
    if (mode is EmptyOverlayMode) {
        clear()
    } else {
        setMode(mode)
    }
}
