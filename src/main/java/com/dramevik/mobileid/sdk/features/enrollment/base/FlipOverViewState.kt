/*
 * Shows the flip-over overlay and gives LifecycleEventOnResume a callback that reads the overlay's
 * content description aloud through the accessibility reader.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.sdk.core.system.AccessibilityReader

@Composable
internal fun FlipOverViewState(accessibilityReader: AccessibilityReader) {
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the callback.
    val contentDescription = stringResource(id = R.string.mid_sdk_flip_over_overlay_content_description)
    FlipOverOverlay()
    LifecycleEventOnResume { accessibilityReader.read(contentDescription) }
}
