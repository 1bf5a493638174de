package com.dramevik.biometricsdkuiextensions.ui.animator

import android.view.View
import android.widget.FrameLayout

/**
 * DefaultCaptureSceneAnimator as default SceneAnimator.
 * It animates the scene in a most simplistic way.
 * It does not animate the target view at all.
 *
 * @param coveringView which covers target view before the animation.
 * @param challengeView target view which is animated.
 */
internal class DefaultCaptureSceneAnimator(coveringView: View, challengeView: FrameLayout) :
    Animator(coveringView, challengeView), SceneAnimator {

    override fun animateStart(animationEnd: () -> Unit) {
        animationEnd()
    }

    override fun animateCaptureSuccess(view: View, onAnimationEnd: () -> Unit) {
        onAnimationEnd()
    }

    override fun animateCaptureFailure(view: View, onAnimationEnd: () -> Unit) {
        onAnimationEnd()
    }

    override fun animateTimeout(view: View, onAnimationEnd: () -> Unit) {
        onAnimationEnd()
    }
}
