/*
 * Wraps the back-button icon in an IconButton; invoking the instance emits it, and every tap runs
 * the stored navigation callback.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal class MidSdkEnrollmentActionBarNavigationIcon(private val onNavigateButtonPressed: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onNavigateButtonPressed,
            content = midSdkEnrollmentActionBarBackIcon
        )
    }
}
