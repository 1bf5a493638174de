/*
 * Lays out one ColumnItem per RowPrivacyAttribute in a horizontal row. Each cell gets an equal
 * share of the width, and cells are aligned from start to end by their position. Each update
 * replaces all children rather than diffing them.
 */
package com.dramevik.mobileid.ui.main.privacy.column

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute

/**
 * ColumnItem's container
 *
 * Items update:
 *
 * ```
 * <!-- Updating component in layout xml file: -->
 *
 * <ColumnItemsContainer
 *      app:items="@{columnData}"
 *      />
 *
 * <!-- Updating in code: -->
 *
 * columnItemsContainer.updateItems(privacyAttribute.columnData)
 * ```
 */
class ColumnItemsContainer : LinearLayout {

    /**
     * Horizontal orientation is needed for the zero-width weighted children to share the row's
     * width.
     */
    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
    }

    /**
     * Clears current children and updates their values from [list]
     */
    fun updateItems(list: List<PrivacyAttribute.RowPrivacyAttribute>) {
        // Without this, repeated binding calls would append duplicate columns.
        removeAllViews()
        list.indices.forEach {
            val textAlignment = getTextAlignment(it, list.size)
            val columnItem = ColumnItem(context).apply {
                // Zero width with weight 1 splits the width equally among all items.
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                update(list[it].label, list[it].value, textAlignment)
            }
            addView(columnItem)
        }
    }

    /**
     * For size 3, position 0 is start, 1 is center and 2 is end. For size 4, positions 0 and 1 are
     * start and 2 and 3 are end. A single item is centered.
     */
    private fun getTextAlignment(position: Int, size: Int): Int = when {
        position == size / 2 && size % 2 != 0 -> TEXT_ALIGNMENT_CENTER
        position < size / 2 -> TEXT_ALIGNMENT_TEXT_START
        else -> TEXT_ALIGNMENT_TEXT_END
    }
}
