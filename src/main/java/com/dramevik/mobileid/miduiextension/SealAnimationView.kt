/*
 * Shows a flipping two-sided seal that follows the finger and hides itself three seconds after the
 * touch ends. start builds a looping AnimatorSet that flips the front and back images, and touch
 * handling moves the seal view. stop hands over to dismissSeal, which scales the images down and
 * then tears the set down. The stopped flag blocks starts and moves from stop until the scale-down
 * ends.
 */
package com.dramevik.mobileid.miduiextension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import mid.ui.extension.SealAnimationBinding

class SealAnimationView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private var sealAnimator: AnimatorSet? = null
    private var rotated: Boolean = false
    private var stopped: Boolean = false
    /**
     * Half the seal layout size in pixels, used to centre the seal on a touch. With a size of 200
     * px the radius is 100, so a touch at x 350 places the seal at x 250.
     */
    private val sealRadius: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.seal_layout_resolution) / 2f
    }
    private val hideRunnable = Runnable { stop() }

    private var _binding: SealAnimationBinding? = null
    private val binding: SealAnimationBinding
        get() = requireNotNull(_binding)

    init {
        // Inflates into this view as parent; the view stays hidden until start makes it visible.
        _binding = SealAnimationBinding.inflate(LayoutInflater.from(context), this)
        visibility = View.GONE
    }

    fun moveLicenseAnimation(e: MotionEvent) {
        // Moves the seal only while a loop is running and no dismissal is under way.
        if (sealAnimator != null && !stopped) {
            binding.sealView.x = Math.round(e.x - sealRadius).toFloat()
            binding.sealView.y = Math.round(e.y - sealRadius).toFloat()
        }
    }

    /**
     * Returns true for every event so this view receives the rest of the gesture. A press cancels
     * any pending hide, and a release schedules stop after 3000 ms.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                setTouchPoint(event!!, false)
                removeCallbacks(hideRunnable)
            }
            MotionEvent.ACTION_UP -> {
                postDelayed(hideRunnable, 3000)
            }
            MotionEvent.ACTION_MOVE -> {
                moveLicenseAnimation(event!!)
            }
        }
        return true
    }

    fun start() {
        if (stopped) return

        visibility = View.VISIBLE
        // The rotated flag picks the axis and direction of the flip. When not rotated, the front
        // turns about X from 360 to 0 and the back from 180 to -180, so the two faces stay 180
        // degrees apart.
        val rotationAttrName = if (rotated) "rotationY" else "rotationX"
        val frontStartRotation = if (rotated) 0 else 360
        val frontEndRotation = if (rotated) 360 else 0
        val backStartRotation = if (rotated) -180 else 180
        val backEndRotation = -backStartRotation
        val rotateSealFront = ObjectAnimator.ofFloat(
            binding.ivSealFront, rotationAttrName,
            frontStartRotation.toFloat(), frontEndRotation.toFloat()
        )
        rotateSealFront.interpolator = null
        rotateSealFront.duration = 1000L

        // The zero-length alpha animators act as instant switches at 0, 250 and 750 ms. With the
        // linear 1000 ms rotation, the front reaches 270 at 250 ms and 90 at 750 ms, so the back
        // is shown exactly while the front faces away.
        val fadeInSealFront = ObjectAnimator.ofFloat(binding.ivSealFront, "alpha", 0f, 1f)
        fadeInSealFront.interpolator = null
        fadeInSealFront.duration = 0L

        val fadeOutSealFront = ObjectAnimator.ofFloat(binding.ivSealFront, "alpha", 1f, 0f)
        fadeOutSealFront.startDelay = 250L
        fadeOutSealFront.interpolator = null
        fadeOutSealFront.duration = 0L

        val fadeInSealFront2 = ObjectAnimator.ofFloat(binding.ivSealFront, "alpha", 0f, 1f)
        fadeInSealFront2.startDelay = 750L
        fadeInSealFront2.interpolator = null
        fadeInSealFront2.duration = 0L

        val rotateSealBack = ObjectAnimator.ofFloat(
            binding.ivSealBack, rotationAttrName,
            backStartRotation.toFloat(), backEndRotation.toFloat()
        )
        rotateSealBack.interpolator = null
        rotateSealBack.duration = 1000L

        val fadeOutSealBack = ObjectAnimator.ofFloat(binding.ivSealBack, "alpha", 1f, 0f)
        fadeOutSealBack.interpolator = null
        fadeOutSealBack.duration = 0L

        val fadeInSealBack = ObjectAnimator.ofFloat(binding.ivSealBack, "alpha", 0f, 1f)
        fadeInSealBack.startDelay = 250L
        fadeInSealBack.interpolator = null
        fadeInSealBack.duration = 0L

        val fadeInSealBack2 = ObjectAnimator.ofFloat(binding.ivSealBack, "alpha", 1f, 0f)
        fadeInSealBack2.startDelay = 750L
        fadeInSealBack2.interpolator = null
        fadeInSealBack2.duration = 0L
        // The scale-in animators run once, outside the looping set, growing the seal from nothing
        // over one second.
        val appearFrontSeal = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivSealFront,
            PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
        )
        appearFrontSeal.duration = 1000L
        appearFrontSeal.start()
        val appearBackSeal = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivSealBack,
            PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
        )
        appearBackSeal.duration = 1000L
        appearBackSeal.start()
        // At each end of the set a clone is stored and started, so the flip repeats until
        // dismissSeal removes the listeners and clears sealAnimator.
        val listener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                sealAnimator?.let {
                    sealAnimator = it.clone()
                    sealAnimator?.start()
                }
            }
        }
        val set = AnimatorSet()
        set.play(rotateSealFront).with(fadeInSealFront).with(fadeOutSealFront)
            .with(fadeInSealFront2)
        set.play(rotateSealBack).with(fadeOutSealBack).with(fadeInSealBack)
            .with(fadeInSealBack2)
        set.addListener(listener)
        sealAnimator = set
        set.start()
        // Hides the seal three seconds after starting, unless a press removes this callback first.
        postDelayed(hideRunnable, 3000)
    }

    fun stop() {
        // Does nothing when no loop has been started or the last one has already been torn down.
        sealAnimator?.run {
            stopped = true
            dismissSeal()
        }
    }

    fun dismissSeal() {
        // Listeners are removed before end() so that ending the set does not fire the restart
        // listener. stopped is cleared last so start works again.
        val listenerScaleDown: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                sealAnimator?.apply {
                    removeAllListeners()
                    end()
                    cancel()
                }
                sealAnimator = null
                stopped = false
            }
        }
        val disappearFrontSeal = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivSealFront,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
        )
        disappearFrontSeal.duration = 1000L
        // Only the front scale-down carries the teardown listener; both scale-downs last 1000 ms.
        disappearFrontSeal.addListener(listenerScaleDown)
        disappearFrontSeal.start()
        val disappearBackSeal = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivSealBack,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
        )
        disappearBackSeal.duration = 1000L
        disappearBackSeal.start()
    }

    /**
     * isRotated takes effect at the next start, choosing the Y axis instead of X; the call is
     * ignored while stopped.
     */
    fun setTouchPoint(e: MotionEvent, isRotated: Boolean) {
        if (!stopped) {
            this.rotated = isRotated
            binding.sealView.x = Math.round(e.x - sealRadius).toFloat()
            binding.sealView.y = Math.round(e.y - sealRadius).toFloat()
        }
    }
}
