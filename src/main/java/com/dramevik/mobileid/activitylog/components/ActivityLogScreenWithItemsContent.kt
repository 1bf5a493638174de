/*
 * Renders the paged activity log as a list whose rows can be swiped from end to start to ask for
 * deletion, followed by an enable-in-settings button while logging is disabled. Each row keeps a
 * remembered flag: a swipe sets it, which shows a confirmation dialog, and clearing it swipes the
 * row back. Paging load states are checked in an effect keyed on them, and an error is reported once
 * no load is running.
 */
package com.dramevik.mobileid.activitylog.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dramevik.mobileid.activitylog.domain.model.ActivityLogEvent
import com.dramevik.mobileid.commonui.R

class ActivityLogScreenWithItemsContent(
    private val isActivityLogDisabled: Boolean,
    private val enableActivityLogButtonAction: () -> Unit,
    private val events: LazyPagingItems<ActivityLogEvent>,
    private val deleteItemAction: (itemId: Int) -> Unit,
    private val onErrorAction: () -> Unit,
) {

    @Composable
    @OptIn(ExperimentalMaterialApi::class)
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        Column {

            // weight(1f, false) lets the box grow up to the space left in the column without
            // having to fill it, so a short list keeps its own height and the button below stays
            // on screen.
            Box(
                Modifier
                    .weight(1f, false)
                    .wrapContentHeight(Alignment.Top)
                    .background(colorResource(R.color.red_50)),
            ) {
                LazyColumn {

                    // Keys are event ids, so each row's remembered swipe state stays with its
                    // event when items shift; reading events[index] through get also tells the
                    // pager which index is shown, which can start loading more pages.
                    items(
                        events.itemCount,
                        key = {
                            events[it]?.id ?: 0
                        }
                    ) { index ->
                        val itemValue = events[index]
                        if (itemValue != null) {

                            // Set only by an accepted end-to-start swipe; it drives both the
                            // dialog and the swipe-back effect below.
                            val isDismissed = remember { mutableStateOf(false) }

                            // Only DismissedToStart is accepted; returning false for any other
                            // target keeps the row from settling there, while true lets it stay
                            // swiped while the dialog is open.
                            val dismissState = rememberDismissState(
                                confirmStateChange = {
                                    if (it == DismissValue.DismissedToStart) {
                                        isDismissed.value = true
                                        true
                                    } else {
                                        false
                                    }
                                }
                            )

                            Column(modifier = Modifier.animateItem()) {
                                SwipeToDismiss(
                                    state = dismissState,
                                    directions = setOf(DismissDirection.EndToStart),
                                    background = { ActivityLogDismissBackground() },
                                    dismissContent = { ActivityLogItem(itemValue) }
                                )

                                // Cancelling clears the flag, which hides the dialog and triggers
                                // the reset effect; confirming sends the event id to
                                // deleteItemAction without clearing the flag here.
                                if (isDismissed.value) {
                                    // Show pop up to confirm deleting
                                    ActivityLogDeleteDialog(
                                        onDismissAction = { isDismissed.value = false },
                                        deleteAction = {
                                            deleteItemAction.invoke(itemValue.id)
                                        }
                                    )
                                }
                            }

                            // Swipe back the item when the deletion was cancelled
                            LaunchedEffect(isDismissed.value) {
                                // The effect is keyed on the flag, so it reruns on every change;
                                // when the flag turns false after a cancel, reset brings the row
                                // back from its dismissed position.
                                if (!isDismissed.value)
                                    dismissState.reset()
                            }
                        }

                        // Inside items, index is always below itemCount, so every row, null
                        // placeholders included, is followed by a divider.
                        if (index < events.itemCount) {
                            Divider(
                                color = colorResource(R.color.gray_light)
                            )
                        }
                    }

                }

                // Report an error only once loading has finished
                LaunchedEffect(events.loadState.refresh, events.loadState.append) {
                    if (events.loadState.refresh !is LoadState.Loading
                        && events.loadState.append !is LoadState.Loading
                        && (events.loadState.refresh is LoadState.Error
                                || events.loadState.append is LoadState.Error)
                    ) {
                        // For example, refresh NotLoading with append Error calls the callback,
                        // but refresh Loading with append Error does not.
                        onErrorAction.invoke()
                    }
                }
            }

            // Placed below the list and shown only while logging is disabled.
            if (isActivityLogDisabled)
                EnableInSettingsButton(actionEnable = enableActivityLogButtonAction)
        }
    }

}
