/*
 * Data binding adapter that fills a ColumnItemsContainer from the app:items list, and ignores a
 * null list so the current children stay.
 */
package com.dramevik.mobileid.ui.main.privacy.column

import androidx.databinding.BindingAdapter
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute

@BindingAdapter("app:items")
fun ColumnItemsContainer.addItems(list: List<PrivacyAttribute.RowPrivacyAttribute>?) {
    list?.let { updateItems(it) }
}
