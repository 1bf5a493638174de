package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs the app bar composable with the same arguments when its scope is recomposed.
internal class MidSdkTopAppBarNavigationUpdate(
    private val title: String,
    private val modifier: Modifier,
    private val navigationIcon: (@Composable () -> Unit)?,
    private val onMenuClick: (() -> Unit)?,
) : @Composable () -> Unit {
    /**
     * Redraws the same app bar from the captured title, modifier, icon and menu callback each time
     * it is invoked.
     */
    @Composable
    override fun invoke() = MidSdkTopAppBarNavigation(title, modifier, navigationIcon, onMenuClick)
}
