/*
 * Wraps a close-click callback as a composable navigation icon object.
 */
package com.dramevik.mid.error.compose

import androidx.compose.runtime.Composable

internal class ErrorContentNavigationIcon(
    private val onCloseClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CloseNavigationIcon(onCloseClick)
    }
}
