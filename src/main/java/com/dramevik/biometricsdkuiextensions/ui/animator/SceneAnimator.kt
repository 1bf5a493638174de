package com.dramevik.biometricsdkuiextensions.ui.animator

import android.view.View

/** Animations of a capture scene's phases; each calls back when it has ended. */
interface SceneAnimator {
    fun animateStart(onAnimationEnd: () -> Unit)
    fun animateCaptureSuccess(view: View, onAnimationEnd: () -> Unit)
    fun animateCaptureFailure(view: View, onAnimationEnd: () -> Unit)
    fun animateTimeout(view: View, onAnimationEnd: () -> Unit)
}
