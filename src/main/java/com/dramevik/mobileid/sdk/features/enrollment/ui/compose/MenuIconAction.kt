/*
 * A singleton no-op callback: invoking it does nothing.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

internal object MenuIconAction : () -> Unit {
    override fun invoke() {
    }
}
