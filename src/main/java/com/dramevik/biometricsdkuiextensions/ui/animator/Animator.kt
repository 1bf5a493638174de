package com.dramevik.biometricsdkuiextensions.ui.animator

import android.view.View
import android.widget.FrameLayout
import com.dramevik.biometricsdkuiextensions.model.common.Position

/**
 * Abstract class as base for all SceneAnimators.
 *
 * [Animator] implements basic functionality for animating scenes: fade, move, scale etc.
 *
 * @param coveringView which covers target view before the animation.
 * @param challengeView target view which is animated.
 *
 */
abstract class Animator(
    private val coveringView: View,
    val challengeView: FrameLayout
) {

    fun fadeInCoveringView(animationEnd: () -> Unit) {
        coveringView.alpha = 0f
        coveringView.visibility = View.VISIBLE
        coveringView.animate().run {
            startDelay = FADE_DELAY_TIME
            duration = FADE_TIME
            alpha(1f)
            setListener(OnAnimationEndListener(animationEnd))
            start()
        }
    }

    fun fadeIn(view: View, animationEnd: () -> Unit, startDelay: Long = 0L) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().run {
            duration = FADE_TIME
            this.startDelay = startDelay
            alpha(1f)
            setListener(OnAnimationEndListener(animationEnd))
            start()
        }
    }

    fun fadeOutCoveringView(animationEnd: () -> Unit) {
        coveringView.visibility = View.VISIBLE
        coveringView.alpha = 1f
        coveringView.animate().run {
            duration = FADE_TIME
            startDelay = FADE_DELAY_TIME
            alpha(0f)
            setListener(OnAnimationEndListener(animationEnd))
            start()
        }
    }

    fun moveTo(
        position: Position,
        duration: Long,
        view: View,
        animationEnd: () -> Unit
    ) {
        view.animate().run {
            this.duration = duration
            translationX(position.x)
            translationY(position.y)
            setListener(OnAnimationEndListener(animationEnd))
            start()
        }
    }

    fun scaleView(
        scale: Float,
        duration: Long,
        view: View,
        animationEnd: () -> Unit
    ) {
        view.animate().run {
            this.duration = duration
            scaleX(scale)
            scaleY(scale)
            setListener(OnAnimationEndListener(animationEnd))
            start()
        }
    }

    fun calculateMiddleOfCoveringView(): Position {
        return Position(0f, 0f)
    }

    companion object {
        private const val FADE_TIME = 1200L
        private const val FADE_DELAY_TIME = 500L
    }
}
