/*
 * Emits the action bar's menu IconButton, and taps run the stored handler. Because invoke extends
 * RowScope, it can only be called inside a Row-scoped slot.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal class MidSdkEnrollmentActionBarMenuIcon(private val onMenuButtonPressed: (() -> Unit)?) {
    @Composable
    operator fun RowScope.invoke() {
        // The menu button is shown only when a handler is provided
        onMenuButtonPressed?.let {
            IconButton(
                onClick = it,
                content = midSdkEnrollmentActionBarMenuIcon
            )
        }
    }
}
