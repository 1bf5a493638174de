/*
 * Builds a DividerItemDecoration for vertical lists that draws the recycler_item_divider drawable;
 * if that drawable resolves to null, the decoration keeps its default divider.
 */
package com.dramevik.mobileid.ui

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import com.dramevik.mobileid.common.ui.R

class RecyclerItemDivider(context: Context) {
    val itemDecor: DividerItemDecoration = DividerItemDecoration(
        context,
        DividerItemDecoration.VERTICAL
    ).also {
        context.getDrawable(R.drawable.recycler_item_divider)?.let { divider ->
            it.setDrawable(divider)
        }
    }
}
