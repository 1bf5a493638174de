/*
 * Wraps the subtitle as a lazy-list item and passes the link-click callback through to Subtitle.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ExtendedDataSetContentSubtitleItem(private val onLinkClick: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Subtitle(onLinkClick = onLinkClick)
    }
}
