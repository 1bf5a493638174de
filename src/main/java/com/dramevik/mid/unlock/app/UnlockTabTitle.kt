package com.dramevik.mid.unlock.app

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

fun UnlockTabTitle(
    tab: Page,
    contentColor: Color
): @Composable () -> Unit = {
    Text(
        text = tab.title,
        modifier = Modifier.semantics {
            contentDescription = tab.contentDescription
        },
        color = contentColor
    )
}
