/*
 * Builds a top bar titled with the given text whose navigation icon is a close button, tagged so
 * UI tests can find it.
 */
package com.dramevik.mobileid.ui.compose.components

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * UI tests locate the bar through this tag, so changing its value breaks any lookup that uses it.
 */
const val TOP_BAR_TEST_TAG = "TOP_BAR"

@Composable
fun MidTopCloseAppBar(
    title: String,
    onCloseClick: (() -> Unit)
) {
    // A click goes straight to onCloseClick; closeIcon supplies the button's content.
    MidTopAppBar(
        title = title,
        modifier = Modifier.testTag(TOP_BAR_TEST_TAG),
        navigationIcon = {
            IconButton(
                onClick = onCloseClick,
                content = closeIcon
            )
        },
    )
}
