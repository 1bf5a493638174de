/*
 * Lets layouts bind an Int to a content-loading progress bar through the mid:sdkProgress
 * attribute.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.BindingAdapter

/**
 * Update progress bar
 * */
@BindingAdapter("mid:sdkProgress")
internal fun ContentLoadingProgressBar.updateProgress(progress: Int) {
    // The value is set as given. The bar's own range decides what it shows.
    this.progress = progress
}
