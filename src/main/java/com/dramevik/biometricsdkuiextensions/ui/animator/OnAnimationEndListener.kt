package com.dramevik.biometricsdkuiextensions.ui.animator

import android.animation.AnimatorListenerAdapter

/** Runs [animationEnd] when a view animation ends. */
internal class OnAnimationEndListener(private val animationEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) {
        animationEnd()
    }
}
