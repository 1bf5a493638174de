/*
 * Holds a private object whose mutable `lambda-1` field starts as an empty row-scoped composable.
 */
package com.dramevik.mobileid.ui.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
private object MidTopAppBarComposables {
    var `lambda-1`: @Composable RowScope.() -> Unit = {}
}
