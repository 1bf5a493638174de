/*
 * Renders a white credential-details column: an optional row of equal-width label/value column
 * items, then a list of label/value rows, each section closed by a thin gray divider.
 * DynamicColumnView reads DynamicColumnViewData from the controller's flow and recomposes when it
 * emits. Column items are aligned by position through getTextAlignment, and each reports its
 * rendered value line count back into its ColumnItemData.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.dramevik.mobileid.ui.compose.SPACE_HEIGHT
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.midBoldedMediumTextStyle
import com.dramevik.mobileid.ui.compose.midTextStyle
import com.dramevik.mobileid.ui.compose.components.MidText
import com.dortavan.eid.R

@Composable
internal fun DynamicColumnView(controller: DynamicColumnViewController) {

    // collectAsState makes each new value from the controller's flow trigger recomposition of this
    // view.
    val state by controller.dynamicColumnViewData.collectAsState()

    controller.Init()

    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Column items come first, then every row item in list order, each row followed by its own
        // divider.
        ColumnView(state.columnItems)
        state.rowItems.forEach { RowItem(it.label, it.value) }
    }
}

@Composable
fun ColumnScope.ColumnView(columnItems: List<ColumnItemData>) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Every item gets weight 1f, so all items share the row width equally.
        columnItems.forEachIndexed { index, item ->
            ColumnItem(modifier = Modifier.weight(1f), getTextAlignment(index, columnItems.size), item)
        }
    }
    // The divider is skipped when the list is empty, so no column items means no stray line at the
    // top.
    if (columnItems.isNotEmpty()) MidSpacer()
}

@Composable
fun ColumnItem(
    modifier: Modifier,
    alignment: Alignment.Horizontal,
    columnItemData: ColumnItemData
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = alignment
    ) {
        MidText(columnItemData.label, style = midTextStyle)
        MidText(
            columnItemData.value.toUpperCase(Locale.current),
            style = midBoldedMediumTextStyle,
            onTextLayoutResult = { textLayoutResult ->
                columnItemData.lineCount = textLayoutResult.lineCount
            },
        )
    }
}

@Composable
fun RowItem(label: String, value: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label and value each take half the row, and the value is right-aligned.
            MidText(label, style = midTextStyle, modifier = Modifier.weight(1f))
            MidText(
                value,
                style = midBoldedMediumTextStyle,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End
            )
        }
        MidSpacer()
    }
}

@Composable
fun MidSpacer() {
    // Padding comes before height and background, so the gray bar is SPACE_HEIGHT tall with
    // STANDARD_PADDING of blank space above and below it.
    Spacer(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = STANDARD_PADDING)
            .height(SPACE_HEIGHT)
            .fillMaxWidth()
            .background(colorResource(R.color.gray_light))
    )
}

/**
 * Positions left of the middle get Start and the rest get End. With size 4, middle is 2, so
 * positions 0 and 1 are Start and 2 and 3 are End.
 */
fun getTextAlignment(position: Int, size: Int): Alignment.Horizontal {
    val middle = size / 2
    val isMiddle = position == middle

    return when {
        // Only odd sizes have a centered item. With size 3, position 1 is centered, and size 1
        // centers its only item.
        size % 2 != 0 && isMiddle -> Alignment.CenterHorizontally
        position < middle -> Alignment.Start
        else -> Alignment.End
    }
}
