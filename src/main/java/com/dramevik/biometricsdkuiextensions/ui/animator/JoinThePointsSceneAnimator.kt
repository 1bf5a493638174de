package com.dramevik.biometricsdkuiextensions.ui.animator

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * JoinThePointsSceneAnimator as implementation of the SceneAnimator for Join The Points scene.
 * JoinThePointsSceneAnimator implements animations for all the phases of the Join The Points scene.
 *
 * @param coveringView which covers target view before the animation.
 * @param challengeView target view which is animated.
 */
internal class JoinThePointsSceneAnimator(coveringView: View, challengeView: FrameLayout) :
    Animator(coveringView, challengeView), SceneAnimator {
    private val scalingTime = 500L
    private val movingTime = 500L
    private val scaleValue = 3.5f

    override fun animateStart(onAnimationEnd: () -> Unit) {
        fadeOutCoveringView(onAnimationEnd)
    }

    override fun animateCaptureSuccess(view: View, onAnimationEnd: () -> Unit) {
        finishAnimation(view, onAnimationEnd)
    }

    override fun animateCaptureFailure(view: View, onAnimationEnd: () -> Unit) {
        finishAnimation(view, onAnimationEnd)
    }

    override fun animateTimeout(view: View, onAnimationEnd: () -> Unit) {
        finishAnimation(view, onAnimationEnd)
    }

    private fun finishAnimation(view: View, onAnimationEnd: () -> Unit) {
        challengeView.bringToFront()
        fadeInCoveringView { moveTargetToCenterAndScale(view, onAnimationEnd) }
    }

    private fun moveTargetToCenterAndScale(view: View, onAnimationEnd: () -> Unit) {
        moveTo(calculateMiddleOfCoveringView(), movingTime, view) {
            scaleView(scaleValue, scalingTime, view) { onAnimationEnd() }
        }
    }

    private fun makeLastTargetVisibleOverCoveringLayout(viewToBeOnTop: View) {
        challengeView.bringToFront()
        val view = makeAdditionalCoveringLayout()
        challengeView.addView(view)
        viewToBeOnTop.bringToFront()
        fadeIn(view, {}, 100L)
    }

    private fun makeAdditionalCoveringLayout(): View {
        val view = View(challengeView.context)
        view.setBackgroundColor(Color.WHITE)
        view.alpha = 0f
        view.layoutParams = ViewGroup.LayoutParams(challengeView.width, challengeView.height)
        return view
    }
}
