/*
 * Lazy-list item content that shows the field at the invoked index through AttributeData.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dramevik.mobileid.aamva.models.AamvaField

class AttributeItemContent(
    private val items: List<AamvaField>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside the items list throws IndexOutOfBoundsException.
        AttributeData(
            field = items[index],
        )
    }
}
