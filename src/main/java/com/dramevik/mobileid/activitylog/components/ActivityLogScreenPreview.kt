/*
 * Renders ActivityLogScreen in design-time previews from fixed data instead of a live source. Each
 * preview wraps a list in a single PagingData emitted by flowOf and collects it as lazy paging
 * items. It passes isLoaded as true and empty callbacks, so only how the screen lays out the given
 * items is exercised.
 */
package com.dramevik.mobileid.activitylog.components

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.dramevik.mobileid.activitylog.domain.model.ActivityLogEvent
import kotlinx.coroutines.flow.flowOf

@DevicePreviews
@Composable
fun ActivityLogScreenPreview() {
    // One Update and one Message event show both event kinds side by side in the list.
    val logs = listOf(
        ActivityLogEvent.Update(
            id = 1,
            title = "Update",
            body = "Communication message from issuing_authority_name.",
            dateTime = "Oct. 23, 2023 at 10:20 PM",
        ),
        ActivityLogEvent.Message(
            id = 2,
            title = "Digital Credential Data Shared",
            body = "Passport data shared.",
            dateTime = "Oct. 23, 2023 at 10:20 PM",
        ),
    )

    val pagingItems = flowOf(PagingData.from(logs))
        .collectAsLazyPagingItems()

    ActivityLogScreen(
        pagingItems = pagingItems,
        isLoaded = true,
        onBackClick = {},
        onExportClick = {},
        onExportCanceled = {},
        onItemClick = {},
    )
}

@DevicePreviews
@Composable
fun ActivityLogEmptyScreenPreview() {
    // An empty list previews how the screen looks once loaded with no events.
    val logs = emptyList<ActivityLogEvent>()

    val pagingItems = flowOf(PagingData.from(logs))
        .collectAsLazyPagingItems()

    ActivityLogScreen(
        pagingItems = pagingItems,
        isLoaded = true,
        onBackClick = {},
        onExportClick = {},
        onExportCanceled = {},
        onItemClick = {},
    )
}
