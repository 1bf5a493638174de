/*
 * Renders the body of a data-shared activity log entry: the event's body text in gray, followed by
 * a toggle button that animates a list of the shared items in and out. A single saveable boolean
 * in ExpandableTextButton drives both the visibility of the expanded content and the button's
 * label. Because the animated content is emitted before the button, the revealed list appears
 * above it.
 */
package com.dramevik.mobileid.activitylog.components

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.activitylog.domain.model.ActivityLogEvent
import com.dramevik.mobileid.ui.compose.SMALL_PADDING
import com.dramevik.mobileid.ui.compose.midTextMediumHeadlinePrimary
import com.dramevik.mobileid.ui.compose.midTextStyle
import com.dramevik.mobileid.ui.compose.components.MidText

/**
 * Emits two sibling composables without its own container, so the caller's layout decides how the
 * text and button are arranged.
 */
@Composable
fun ActivityLogSharedDataItemBody(
    activityLogEvent: ActivityLogEvent.DataShared
) {
    ActivityLogItemText(activityLogEvent.body)
    ActivityLogShareDataItemExpandButton(activityLogEvent)
}

@Composable
fun ActivityLogItemText(text: String) {
    MidText(
        text = text,
        color = colorResource(
            id = com.dramevik.mobileid.commonui.R.color.gray_medium_dark
        ),
        style = midTextStyle
    )
}

/**
 * Pairs a view label and a hide label with the shared-items list as the content to reveal.
 */
@Composable
fun ActivityLogShareDataItemExpandButton(
    activityLogEvent: ActivityLogEvent.DataShared
) {
    ExpandableTextButton(
        collapsedText = com.dramevik.mobileid.activitylog.R.string.mid_wl_activity_log_view_shared_attributes,
        expandedText = com.dramevik.mobileid.activitylog.R.string.mid_wl_activity_log_hide_shared_attributes,
        viewToExpand = {
            ActivityLogDataSharedExpandableView(activityLogEvent)
        })
}

/**
 * Starts collapsed; rememberSaveable keeps the flag across configuration changes and activity
 * recreation, unlike plain remember.
 */
@Composable
fun ExpandableTextButton(
    @StringRes collapsedText: Int,
    @StringRes expandedText: Int,
    viewToExpand: @Composable () -> Unit
) {
    val expandedState = rememberSaveable { mutableStateOf(false) }
    // Button title follows the expanded state
    val textButtonTitle by remember(expandedState.value) {
        derivedStateOf {
            if (expandedState.value.not()) {
                collapsedText
            } else {
                expandedText
            }
        }
    }
    AnimatedVisibility(
        visible = expandedState.value,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        viewToExpand.invoke()
    }
    // The click lambda flips the flag, so one tap both animates the content in or out and swaps
    // the label, for example from collapsedText to expandedText.
    ExpandButton(
        expandedState.value,
        textButtonTitle,
    ) { expandedState.value = expandedState.value.not() }
}

@Composable
fun ActivityLogDataSharedExpandableView(shared: ActivityLogEvent.DataShared) {
    Column(
        modifier = Modifier.padding(top = SMALL_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MidText(
            text = "Sus atributos se compartieron con éxito.:",
            style = midTextMediumHeadlinePrimary
        )
        // Shows one gray line per shared item, in list order; an empty list leaves only the
        // heading.
        shared.itemsShared.forEach {
            ActivityLogItemText(it)
        }

    }

}
