/*
 * Shows a notification's client avatar in a box of fixed size and fades it in once view data is
 * available. While data is null the box still holds its space, so nothing around it moves when the
 * avatar appears. The shared Avatar component then receives the logo URL, initials taken from the
 * client name, and the icon.
 */
package com.dramevik.mobileid.onlinedatasharing.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

import com.dramevik.mobileid.commonui.R
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationViewData
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.asInitials
import com.dramevik.mobileid.ui.compose.components.Avatar

const val ICON_TEST_TAG = "ICON"

@Composable
internal fun Avatar(data: NotificationViewData?) = Box(
    modifier = Modifier
        .padding(bottom = STANDARD_PADDING)
        .size(dimensionResource(R.dimen.avatar_view_big_size))
        .testTag(ICON_TEST_TAG),
    contentAlignment = Alignment.TopStart
) {
    // Initials are recomputed only when data changes. Null data or a null client name gives null
    // initials.
    val initials = remember(data) { data?.clientName?.asInitials() }
    // Visibility depends only on data being non-null, so the content fades in when data goes from
    // null to a value.
    AnimatedVisibility(
        visible = data != null,
        enter = fadeIn()
    ) {
        // Safe calls stay because the content keeps composing during the exit animation after data
        // turns null.
        Avatar(
            data?.clientLogoUrl,
            initials,
            data?.icon,
            dimensionResource(R.dimen.avatar_view_big_initials_padding)
        )
    }
}
