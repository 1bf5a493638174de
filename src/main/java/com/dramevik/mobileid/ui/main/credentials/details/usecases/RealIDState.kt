/*
 * Carries the Real ID button's visibility and label; Default hides it, while Active forwards the
 * caller's values to the base.
 */
package com.dramevik.mobileid.ui.main.credentials.details.usecases

sealed class RealIDState(
    val isApplyForRealIdButtonVisible: Boolean,
    val realIDButtonLabel: String,
) {
    object Default : RealIDState(false, "")
    class Active(
        val isVisible: Boolean,
        val label: String,
    ) : RealIDState(isVisible, label)
}
