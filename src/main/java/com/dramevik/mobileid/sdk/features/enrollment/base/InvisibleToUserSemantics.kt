/*
 * Provides one shared semantics lambda that marks a Compose node as invisible to accessibility
 * services such as screen readers.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

internal object InvisibleToUserSemantics : (SemanticsPropertyReceiver) -> Unit by { it.invisibleToUser() }
