/*
 * Shows a two-sided seal that spins in a loop while the user drags it around, then shrinks away
 * and hides itself. startSealAnimation makes the view visible, scales both faces in, starts a
 * self-repeating flip and schedules flipRunnable three seconds later. Touching cancels that
 * schedule and lifting the finger schedules it again, so the seal stays while held. flipRunnable
 * shrinks both faces, and when the front finishes, reset stops the loop and clears animatorSet.
 */
package com.dortavan.eid.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import co.gov.registraduria.zalnenix.R
import com.dortavan.eid.ViewIds
import annotations.Keep

@Keep
class SealAnimationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Listeners are removed before end() because end() fires onAnimationEnd, which would
         * otherwise clone and restart the loop.
         */
        fun reset(view: SealAnimationView) {
            view.visibility = GONE
            view.animatorSet?.let { animatorSet ->
                animatorSet.removeAllListeners()
                animatorSet.end()
                animatorSet.cancel()
            }
            view.animatorSet = null
        }
    }
    /**
     * Half the seal's size in pixels, used to place the seal's centre under the finger.
     */
    private val sealRadiusLazy = lazy {  resources.getDimensionPixelSize(R.dimen.dl_seal_dim) / 2f }
    private val sealRadius by sealRadiusLazy
    private var animatorSet: AnimatorSet? = null
    private var flipped = false

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_seal_animation, this, true)

        visibility = GONE

    }

    private val flipRunnable = Runnable {


        val defaultFlag = DEFAULT_FLAG
        val listener = object : AnimatorListenerAdapter() {

            // Only the front shrink carries this listener. Both shrinks run for 1000 ms, so the
            // reset happens as both faces reach zero scale.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                reset(this@SealAnimationView)
            }
        }

        val animFront = ObjectAnimator.ofPropertyValuesHolder(
            findViewById<ImageView>(ViewIds.iv_seal_front),
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0f),
        )
        animFront.apply {
            duration = 1000
            addListener(listener)
            start()
        }

        ObjectAnimator.ofPropertyValuesHolder(
            findViewById<ImageView>(ViewIds.iv_seal_back),
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0f),
        ).apply {
            duration = 1000
            start()
        }
    }

    fun startSealAnimation() {
        visibility = VISIBLE

        // The two faces start 180 degrees apart and each turns a full 360 degrees per second, so
        // one always faces away from the viewer.
        val xy = if(flipped) "rotationY" else "rotationX"
        val degreesStartFront = if(flipped) 0 else 360
        val degreesEndFront = if(flipped) 360 else 0
        val degreesStartBack = if(flipped) -180 else 180
        val degreesEndBack = if(flipped) 180 else -180


        val front = findViewById<ImageView>(ViewIds.iv_seal_front)
        val back = findViewById<ImageView>(ViewIds.iv_seal_back)

        val frontFlip = ObjectAnimator.ofFloat(
            front,
            xy,
            degreesStartFront.toFloat(),
            degreesEndFront.toFloat()
        ).apply {
            interpolator = null
            duration = 1000
        }

        // Alpha steps are instant and timed to the linear spin. At 250 ms the front has turned
        // from 360 to 270 degrees and is edge-on, so it hides while the back appears. At 750 ms,
        // at 90 degrees, they swap back.
        val frontHide = ObjectAnimator.ofFloat(front, "alpha", 0f, 1f).apply {
            interpolator = null
            duration = 0
        }

        val frontHideEnd = ObjectAnimator.ofFloat(front, "alpha", 1f, 0f).apply {
            startDelay = 250
            interpolator = null
            duration = 0
        }

        val frontShow = ObjectAnimator.ofFloat(front, "alpha", 0f, 1f).apply {
            startDelay = 750
            interpolator = null
            duration = 0
        }

        val backFlip = ObjectAnimator.ofFloat(
            back,
            xy,
            degreesStartBack.toFloat(),
            degreesEndBack.toFloat()
        ).apply {
            interpolator = null
            duration = 1000
        }

        val backHide = ObjectAnimator.ofFloat(back, "alpha", 1f, 0f).apply {
            interpolator = null
            duration = 0
        }

        val backHideEnd = ObjectAnimator.ofFloat(back, "alpha", 0f, 1f).apply {
            startDelay = 250
            interpolator = null
            duration = 0
        }

        val backShow = ObjectAnimator.ofFloat(back, "alpha", 1f, 0f).apply {
            startDelay = 750
            interpolator = null
            duration = 0
        }

        // These scale-ins run once, outside the repeating set.
        ObjectAnimator.ofPropertyValuesHolder(
            front,
            PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
        ).apply {
            duration = 1000
            start()
        }

        ObjectAnimator.ofPropertyValuesHolder(
            back,
            PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
        ).apply {
            duration = 1000
            start()
        }

        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Each pass clones the finished set and stores the clone before starting it, so
                // the loop runs until reset, and reset always reaches the current set.
                animatorSet?.clone()?.apply { animatorSet = this }?.start()
            }
        }

        animatorSet = AnimatorSet().apply {
            play(frontFlip).with(frontHide).with(frontHideEnd).with(frontShow)
            play(backFlip).with(backHide).with(backHideEnd).with(backShow)
            addListener(listener)

        }

        animatorSet?.start()

        // Without a touch, the seal shrinks and hides three seconds after starting.
        postDelayed(flipRunnable, 3000)

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                this.flipped = false
                // Pending shrinks are cancelled while the finger is down. For example, with a 100
                // px radius, a touch at (350, 420) places seal_view at (250, 320).
                findViewById<FrameLayout>(ViewIds.seal_view).let { sealView ->
                    sealView.x = Math.round(event!!.x - sealRadius) * 1f
                    sealView.y = Math.round(event.y - sealRadius) * 1f

                    removeCallbacks(flipRunnable)
                }



            }

            MotionEvent.ACTION_MOVE -> {
                // Dragging moves the seal only while a flip set exists, that is, between
                // startSealAnimation and reset.
                if(animatorSet != null){
                    findViewById<FrameLayout>(ViewIds.seal_view).let { sealView ->
                        sealView.x = Math.round(event!!.x - sealRadius) * 1f
                        sealView.y = Math.round(event.y - sealRadius) * 1f
                    }
                }
            }
            MotionEvent.ACTION_UP -> {

                postDelayed(flipRunnable, 3000)

            }
        }
        // Consuming every event keeps the move and up events arriving after the down.
        return true
    }
}
