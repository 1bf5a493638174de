/*
 * Holds ready-made composable lambdas for the activity log: labels, title and message for the
 * delete confirmation dialog, plus the inbox icon and the swipe-dismiss background for the screen.
 * Each lambda is a val on an object, so it is built once and the same instance is passed wherever
 * a slot needs it. Strings and colors come from resources at composition time, so they follow the
 * current locale and theme.
 */
package com.dramevik.mobileid.activitylog.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.activitylog.R
import com.dramevik.mobileid.commonui.R as CommonR
import com.dramevik.mobileid.ui.compose.SMALL_PADDING
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.midTextStyle
import com.dramevik.mobileid.ui.compose.midTextSubtitleMediumStyle
import com.dramevik.mobileid.ui.compose.components.MidText

/**
 * Slot content for the delete dialog. The two RowScope lambdas fit row-based button slots, while
 * the title and message take no receiver.
 */
internal object `ComposableSingletons$ActivityLogDeleteDialogKt` {

    /**
     * Label of the dialog's delete button.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mid_wl_activity_log_remove_dialog_delete),
            color = colorResource(id = CommonR.color.primary_dark),
        )
    }

    /**
     * Label of the dialog's cancel button.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mid_wl_activity_log_remove_dialog_cancel),
            color = colorResource(id = CommonR.color.primary_dark)
        )
    }

    /**
     * Dialog title.
     */
    internal val lambda_3: @Composable () -> Unit = {
        MidText(
            text = stringResource(id = R.string.mid_wl_activity_log_remove_dialog_title),
            style = midTextSubtitleMediumStyle
        )
    }

    /**
     * Dialog message.
     */
    internal val lambda_4: @Composable () -> Unit = {
        MidText(
            text = stringResource(id = R.string.mid_wl_activity_log_remove_dialog_message),
            style = midTextStyle
        )
    }
}

/**
 * Slot content for the activity log screen: two icon lambdas and the background drawn under an
 * entry being swiped away.
 */
internal object `ComposableSingletons$ActivityLogScreenKt` {

    /**
     * The null contentDescription makes accessibility services skip the icon. Padding is applied
     * before size, so the total width is ACTIVITY_LOG_IMAGE_SIZE plus twice SMALL_PADDING, and the
     * height adds twice STANDARD_PADDING.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = CommonR.drawable.ic_inbox_scan),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = SMALL_PADDING, vertical = STANDARD_PADDING)
                .size(ACTIVITY_LOG_IMAGE_SIZE),
            tint = colorResource(id = CommonR.color.white)
        )
    }

    /**
     * Uses the same icon, padding, size and tint as lambda_1 but is a separate value, so a change
     * to one must be copied to the other to keep both alike.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = CommonR.drawable.ic_inbox_scan),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = SMALL_PADDING, vertical = STANDARD_PADDING)
                .size(ACTIVITY_LOG_IMAGE_SIZE),
            tint = colorResource(id = CommonR.color.white)
        )
    }

    /**
     * Background shown while an entry is swiped away.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        DismissBackground()
    }

}
