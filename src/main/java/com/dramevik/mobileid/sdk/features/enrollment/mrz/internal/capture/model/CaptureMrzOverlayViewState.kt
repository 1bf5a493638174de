/*
 * Holds the overlay's resolved title text and its optional image drawable.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model

import android.graphics.drawable.Drawable

class CaptureMrzOverlayViewState(
    val title: String,
    val image: Drawable?
)
