/*
 * Semantics block, usable as a Compose semantics lambda, that hides the node from accessibility
 * services through invisibleToUser.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

internal object InvisibleToUser : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.invisibleToUser()
    }
}
