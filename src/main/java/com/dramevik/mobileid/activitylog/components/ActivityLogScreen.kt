/*
 * The activity log screen: the paged list of events, whose rows can be swiped away to delete them,
 * and the floating button that opens the QR scanner. While the log is disabled, the bottom sheet
 * that says so is shown and the list ends with the enable-in-settings button.
 */
package com.dramevik.mobileid.activitylog.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.dramevik.mobileid.activitylog.R
import com.dramevik.mobileid.activitylog.domain.model.ActivityLogEvent
import com.dramevik.mobileid.ui.compose.SMALL_PADDING
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.MidText
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButton
import com.dramevik.mobileid.ui.compose.midTextStyle

val ACTIVITY_LOG_IMAGE_SIZE = 24.dp

@Composable
fun ActivityLogScreen(
    pagingItems: LazyPagingItems<ActivityLogEvent>,
    isActivityLogDisabled: Boolean,
    deleteItemAction: (itemId: Int) -> Unit,
    enableActivityLogButtonAction: () -> Unit,
    onErrorAction: () -> Unit,
    onFabClick: () -> Unit,
) {
    if (isActivityLogDisabled) ActivityLogModalBottomSheet()
    Scaffold(
        containerColor = colorResource(R.color.background),
        floatingActionButton = { ActivityLogScreenWithItemsFab(onFabClick)() },
    ) { paddingValues ->
        ActivityLogScreenWithItemsContent(
            isActivityLogDisabled,
            enableActivityLogButtonAction,
            pagingItems,
            deleteItemAction,
            onErrorAction,
        )(paddingValues)
    }
}

/** One row of the list: the event's title, its date and its body. */
@Composable
fun ActivityLogItem(event: ActivityLogEvent) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background))
            .padding(STANDARD_PADDING),
        verticalArrangement = Arrangement.Top,
    ) {
        MidText(text = event.title, style = midTextStyle.copy(fontWeight = FontWeight.Bold))
        MidText(text = event.date, color = colorResource(R.color.gray_medium_dark), style = midTextStyle)
        if (event is ActivityLogEvent.DataShared) {
            ActivityLogSharedDataItemBody(event)
        } else {
            ActivityLogItemBody(event)
        }
    }
}

/** What a row shows behind it while it is swiped away. */
@Composable
fun RowScope.ActivityLogDismissBackground() {
    DismissBackground()
}

@Composable
fun RowScope.DismissBackground() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.red_50))
            .padding(horizontal = STANDARD_PADDING)
            .wrapContentWidth(Alignment.End),
        verticalArrangement = Arrangement.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_bin),
            contentDescription = stringResource(R.string.mid_wl_activity_log_remove_dialog_delete),
            modifier = Modifier.size(ACTIVITY_LOG_IMAGE_SIZE),
            tint = colorResource(R.color.white),
        )
    }
}

@Composable
fun EnableInSettingsButton(actionEnable: () -> Unit) {
    MidButton(
        onClick = actionEnable,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = STANDARD_PADDING, vertical = SMALL_PADDING),
        text = stringResource(R.string.mid_wl_activity_log_enable_in_settings),
    )
}
