package com.dramevik.mobileid.ui.compose.lockoutpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dramevik.mobileid.common.ui.R
import com.dramevik.mobileid.ui.compose.components.parseHTML

/**
 * Renders LockoutPage with placeholder strings and both buttons side by side.
 */
@Preview
@Composable
fun LockoutPagePreview() {
    LockoutPage(
        "title",
        R.drawable.ic_error,
        "header",
        "message".parseHTML(),
        loading = false,
        primaryButtonLabel = "Primary",
        secondaryButtonLabel = "Secondary"
    )
}

/**
 * Differs from the first preview only by stacking the buttons vertically.
 */
@Preview
@Composable
fun LockoutPageVerticalPreview() {
    LockoutPage(
        "title",
        R.drawable.ic_error,
        "header",
        "message".parseHTML(),
        loading = false,
        buttonsHorizontal = false,
        primaryButtonLabel = "Primary",
        secondaryButtonLabel = "Secondary"
    )
}
