/*
 * Suspendable action that reads its fixed text through the accessibility reader; with a null
 * reader, invoking it does nothing.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.core.system.AccessibilityReader

internal class ReadAccessibilityAction(
    private val reader: AccessibilityReader?,
    private val text: String
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        reader?.read(text)
    }
}
