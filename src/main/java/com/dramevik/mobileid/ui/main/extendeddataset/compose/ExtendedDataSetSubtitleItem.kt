/*
 * List item that shows the subtitle and hands its link click callback to Subtitle unchanged.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ExtendedDataSetSubtitleItem(private val onLinkClick: () -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Subtitle(onLinkClick)
    }
}
