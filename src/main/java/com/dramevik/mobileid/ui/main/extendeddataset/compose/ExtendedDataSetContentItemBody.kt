/*
 * Draws the field at the given index of the captured list as AttributeData.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dramevik.mobileid.aamva.models.AamvaField

class ExtendedDataSetContentItemBody(private val items: List<AamvaField>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, so the list must be the same one the lazy list was sized
        // from.
        val item = items[index]
        AttributeData(item)
    }
}
