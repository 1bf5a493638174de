package com.dramevik.mobileid.extensions

import android.view.View
import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Helper function to set compose content based on resource id.
 */
internal fun View?.setComposeContent(
    @IdRes id: Int,
    content: @Composable () -> Unit
) = this?.findViewById<ComposeView?>(id)?.setContent { content.invoke() }
