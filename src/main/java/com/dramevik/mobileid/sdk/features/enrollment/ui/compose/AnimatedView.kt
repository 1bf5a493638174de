package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView

/**
 * Plays the Lottie animation of rawResId once and then calls onAnimationFinished. Without autoPlay
 * it shows the last frame and reports the animation as finished at once.
 */
@Composable
fun AnimatedView(
    @RawRes rawResId: Int,
    modifier: Modifier = Modifier,
    autoPlay: Boolean = true,
    onAnimationFinished: () -> Unit = {},
) {
    val onFinished = rememberUpdatedState(onAnimationFinished)
    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                setAnimation(rawResId)
                if (autoPlay) {
                    addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onFinished.value()
                        }
                    })
                    playAnimation()
                } else {
                    progress = 1f
                    onFinished.value()
                }
            }
        },
        modifier = modifier,
    )
}
