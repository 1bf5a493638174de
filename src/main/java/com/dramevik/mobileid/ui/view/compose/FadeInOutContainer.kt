/*
 * Shows or hides its content with a fade that starts from and ends at full transparency, both
 * lasting the same time, whenever the visible flag changes.
 */
package com.dramevik.mobileid.ui.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * Length in milliseconds of both the fade-in and the fade-out tweens.
 */
const val TWEEN_ANIMATION_DURATION = 400

@Composable
fun FadeInOutContainer(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = TWEEN_ANIMATION_DURATION
            ),
            initialAlpha = 0f
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = TWEEN_ANIMATION_DURATION
            ),
            targetAlpha = 0f
        )
    ) {
        content()
    }
}
