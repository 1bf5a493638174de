/*
 * Custom FrameLayout that inflates a tutorial layout containing a Lottie animation view and plays
 * an animation supplied as raw JSON bytes. All three constructors inflate the same layout, so the
 * view works the same whether it is built in code or from XML. Callers then call start, which
 * loads the JSON, installs a single listener and begins playback. Of the animator events, only the
 * end event is passed on to the optional listener.
 */
package com.dramevik.biometricsdkuiextensions.tutorial

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.tutorial.listener.TutorialListener

class TutorialView : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.tutorial_view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.tutorial_view, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.tutorial_view, this)
    }

    fun start(animation: ByteArray, listener: TutorialListener?) {
        val view = findViewById<LottieAnimationView>(R.id.animationView)
        // Decodes the bytes with the platform default charset before Lottie parses them as JSON.
        view.setAnimationFromJson(String(animation), null)
        // Listeners from an earlier call are removed first, so only the latest listener is
        // notified when start is called again on the same view.
        view.removeAllAnimatorListeners()
        view.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Only the end event is forwarded; with a null listener, completion does nothing.
                listener?.onAnimationComplete()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        view.findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
    }
}
