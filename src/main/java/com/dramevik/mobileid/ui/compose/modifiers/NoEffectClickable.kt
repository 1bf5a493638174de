package com.dramevik.mobileid.ui.compose.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A [Modifier] extension method to disable the click indication
 * for a [Modifier.clickable] modifier.
 */
@Composable
fun Modifier.noEffectClickable(onClick: () -> Unit) = this.run {
    // Remembered so the same interaction source survives recomposition instead of being recreated
    // each time.
    val interactionSource = remember { MutableInteractionSource() }
    // A null indication turns off the ripple or highlight while keeping click handling.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    )
}
