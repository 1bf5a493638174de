package com.dramevik.mobileid.sdk.features.enrollment.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

fun View.fadeOutAndHide() {
    val view = this
    view.animate()
        .alpha(0.0F)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
        })
}
