/*
 * Holds one split of the items into columns and rows.
 */
package com.dramevik.mobileid.ui.main.credentials.details

data class DynamicColumnViewData(
    val columnItems: List<ColumnItemData>,
    val rowItems: List<ColumnItemData>
)
