/*
 * Supplies the app bar's action slot, showing a menu icon only when a click handler is given.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class MidSdkTopAppBarMenu(
    private val onMenuClick: (() -> Unit)?,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(data: RowScope) {
        // With a null handler nothing is emitted, so the slot stays empty.
        onMenuClick?.let {
            MenuIcon(onClick = onMenuClick)
        }
    }
}
