package com.dramevik.mid.unlock.app

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

internal fun UnlockTabIcon(
    tab: Page,
    index: Int,
    contentColor: Color
): @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = tab.iconResId),
        contentDescription = null,
        modifier = Modifier.testTag("ICON_TEST_TAG" + index),
        tint = contentColor
    )
}
