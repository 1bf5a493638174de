/*
 * Shows an activity event's body text capped at a few lines and adds a show-more/show-less button
 * only when that capped text overflows. The first text layout reports overflow into saveable
 * state. That state decides whether the button appears, and the button's click switches the
 * expanded flag and the line limit together. All three values survive recreation through
 * rememberSaveable.
 */
package com.dramevik.mobileid.activitylog.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import com.dramevik.mobileid.activitylog.domain.model.ActivityLogEvent
import com.dramevik.mobileid.commonui.R
import com.dramevik.mobileid.ui.compose.midTextStyle
import com.dramevik.mobileid.ui.compose.components.MidText

const val COLLAPSED_ITEM_MAX_LINES = 3

@Composable
fun ActivityLogItemBody(
    activityLogEvent: ActivityLogEvent,
) {
    // null until the first layout tells whether the body overflows the collapsed height
    var isOverflow by rememberSaveable { mutableStateOf<Boolean?>(value = null) }
    // The limit starts at the collapsed value and the click swaps it between
    // COLLAPSED_ITEM_MAX_LINES and Int.MAX_VALUE, so a five-line body shows three ellipsized lines
    // until expanded.
    var maxLines by rememberSaveable { mutableIntStateOf(value = COLLAPSED_ITEM_MAX_LINES) }
    var expanded by rememberSaveable { mutableStateOf(value = false) }

    val showTextRes: State<Int> = remember(key1 = expanded) {
        derivedStateOf {
            if (expanded)
                com.dramevik.mobileid.activitylog.R.string.mid_wl_activity_log_show_less
            else
                com.dramevik.mobileid.activitylog.R.string.mid_wl_activity_log_show_more
        }
    }

    val body = activityLogEvent.body

    // Only an overflowing layout is recorded, and only while nothing is recorded yet. A body that
    // fits leaves isOverflow null, so no button appears. Once the value is true it is never
    // cleared here.
    val onTextLayout = remember(isOverflow) {
        { result: TextLayoutResult ->
            if (isOverflow == null && result.didOverflowHeight) {
                isOverflow = result.didOverflowHeight
            }
            Unit
        }
    }

    MidText(
        text = body,
        color = colorResource(id = R.color.gray_medium_dark),
        style = midTextStyle,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        onTextLayoutResult = onTextLayout,
    )

    // Once the button appears it stays, even after expansion lets the full text fit.
    isOverflow?.let { _ ->
        val onClick = remember(expanded, maxLines) {
            {
                expanded = !expanded
                maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_ITEM_MAX_LINES
                Unit
            }
        }

        ExpandButton(expanded, showTextRes.value, onClick)
    }
}
