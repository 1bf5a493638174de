package com.dramevik.mobileid.ui.compose.lockoutpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dramevik.mobileid.common.ui.R
import com.dramevik.mobileid.ui.compose.components.parseHTML

/**
 * Renders LockoutPage with placeholder strings and the primary button hidden, leaving only the
 * secondary button shown.
 */
@Preview
@Composable
fun LockoutPagePreview() {
    LockoutPage(
        "title",
        R.drawable.ic_error,
        "header",
        "message".parseHTML(),
        primaryButtonVisible = false,
        primaryButtonLabel = "Primary",
        secondaryButtonLabel = "Secondary"
    )
}

/**
 * Differs from the first preview only by also hiding the auto-close element.
 */
@Preview
@Composable
fun LockoutPageVerticalPreview() {
    LockoutPage(
        "title",
        R.drawable.ic_error,
        "header",
        "message".parseHTML(),
        primaryButtonVisible = false,
        autoCloseVisible = false,
        primaryButtonLabel = "Primary",
        secondaryButtonLabel = "Secondary"
    )
}
