/*
 * Draws concentric circle views that grow and fade outward as pulse waves, implementing PulseView.
 * Callers first pass settings and the neutral radius. The radius sets both the circles' starting
 * size and the view's own size, and without it no circles are added. Each pulse call clears the
 * children and rebuilds one circle per wave with stepped alpha, then tints them. It then builds a
 * fresh AnimatorSet in which each circle scales up and fades to zero, staggered in time. The
 * current animatorSet is the shared state that the start and stop guards check.
 */
package com.dramevik.biometricsdkuiextensions.ui.addons

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.VisibleForTesting

import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.PulseAnimationSettings

class CircularPulseView : FrameLayout, PulseView {

    /**
     * Alpha of the first wave; each later wave steps up by deltaAlpha toward maxAlpha.
     */
    internal var minAlpha = 0f
    internal var maxAlpha = 0f
    internal var deltaAlpha = 0f
    internal var waves = 0
    internal var color = COLOR_NONE

    /**
     * Replaced by each preparation, and the start guards check whichever set was built last, so a
     * second start call while it runs does nothing.
     */
    var animatorSet = AnimatorSet()
        private set

    private var startingRadius = 0f
    private var endingRadius = 0f

    override fun applySettings(settings: PulseAnimationSettings) {
        setWaves(settings)

        minAlpha = settings.minAlpha
        maxAlpha = settings.maxAlpha

        color = settings.color
    }

    override fun passNeutralRadiusWithMargin(radius: Float, margin: Float) {
        calculateRadiusesAndResize(radius, margin)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun singlePulse() {
        if (!animatorSet.isStarted && !animatorSet.isRunning) {
            reset()

            addPulsingViews()
            applyColor()

            prepareAnimation()

            animatorSet.start()
        }
    }

    override fun startPulsing() {
        if (!animatorSet.isStarted && !animatorSet.isRunning) {
            reset()

            addPulsingViews()
            applyColor()

            prepareAnimations()

            animatorSet.start()
        }
    }

    override fun stopPulsing() {
        // Ending jumps the circles to their final values before cancelling; reset then removes the
        // circles so the next start rebuilds them.
        if (animatorSet.isStarted && animatorSet.isRunning) {
            animatorSet.run {
                end()
                cancel()
            }

            reset()
        }
    }

    /**
     * With minAlpha 0.2, maxAlpha 0.6 and 3 waves the step is 0.2, giving alphas 0.2, 0.4 and 0.6;
     * a single wave gets a step of 0 and just minAlpha.
     */
    private fun setWaves(settings: PulseAnimationSettings) {
        waves = settings.waves

        // Alpha step between the first and the last wave
        deltaAlpha = if (waves > 1) (settings.maxAlpha.minus(settings.minAlpha)).div(waves - 1) else 0f
    }

    private fun addPulsingViews() {
        if (shouldAddPulsingViews()) {
            // Every circle starts at the starting radius, so a neutral radius of 100 gives 80 and
            // a 160-pixel circle.
            val diameter = startingRadius.times(2).toInt()

            for (index in 0 until waves) {
                val alpha = minAlpha + deltaAlpha * index
                val circle = View(context)

                val background = resources.getDrawable(R.drawable.pulse_circle) as GradientDrawable
                background.setSize(diameter, diameter)

                circle.background = background
                circle.layoutParams = paramsForSize(diameter)
                circle.alpha = alpha

                addView(circle)
            }
        }
    }

    private fun prepareAnimation() = preparePulsingAnimation(false)

    private fun prepareAnimations() = preparePulsingAnimation(true)

    private fun preparePulsingAnimation(repeat: Boolean) {
        val circleAnimations = mutableListOf<Animator>()

        // Per-wave scale step chosen so the last wave reaches endingRadius: with radii 80 and
        // 110.4 and 3 waves, (1.38 − 1) / 3 ≈ 0.127, giving scales ≈ 1.127, 1.253 and 1.38.
        val scale = (endingRadius.div(startingRadius).minus(1)).div(waves)
        // Only a target is given, so each circle fades from the alpha set in addPulsingViews down
        // to 0.
        val alpha = PropertyValuesHolder.ofFloat("alpha", 0f)

        forEachWaveWithIndex { wave, index ->
            val circleScale = 1 + scale + scale * index

            val scaleX = PropertyValuesHolder.ofFloat("scaleX", circleScale)
            val scaleY = PropertyValuesHolder.ofFloat("scaleY", circleScale)

            val circleAnimation = ObjectAnimator.ofPropertyValuesHolder(wave, alpha, scaleX, scaleY)
            // Integer division spreads the starts over one duration: 3 waves give delays of 0, 333
            // and 666 ms.
            val startDelay = index * (ANIMATION_DURATION_MS / waves)

            val objectAnimator = if (repeat) {
                setupInfiniteCircleAnimation(circleAnimation, startDelay)
            } else {
                setupSingleCircleAnimation(circleAnimation, startDelay)
            }

            circleAnimations.add(objectAnimator)
        }

        animatorSet = AnimatorSet()
        animatorSet.playTogether(circleAnimations)
    }

    @VisibleForTesting
    internal fun setupSingleCircleAnimation(circleAnimation: ObjectAnimator, startDelay: Long): ObjectAnimator {
        return circleAnimation.apply {
            duration = ANIMATION_DURATION_MS
            this.startDelay = startDelay
        }
    }

    @VisibleForTesting
    internal fun setupInfiniteCircleAnimation(circleAnimation: ObjectAnimator, startDelay: Long): ObjectAnimator {
        return circleAnimation.apply {
            // RESTART replays each wave from its start values every second; the start delay
            // applies only before the first run.
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = ANIMATION_DURATION_MS
            this.startDelay = startDelay
        }
    }

    private fun applyColor() {
        // Without a set colour the circles keep the colour of the pulse_circle drawable.
        if (color != COLOR_NONE) {
            forEachWave {
                (it.background as GradientDrawable).setColor(color)
            }
        }
    }

    /**
     * Circles are added only into an empty view and once the radius is known. Before
     * passNeutralRadiusWithMargin, the view stays empty and the prepared set has no animators.
     */
    private fun shouldAddPulsingViews() = getChildCount() == 0 && startingRadius != 0F

    private fun calculateRadiusesAndResize(neutralRadius: Float, margin: Float) {
        // Example: neutral radius 100 and margin 20 give startingRadius 80 and endingRadius (100 +
        // 20) × 0.92 = 110.4.
        startingRadius = neutralRadius.times(MIN_RADIUS_SCALE)
        endingRadius = (neutralRadius + margin).times(MAX_RADIUS_SCALE)

        resize()
    }

    private fun resize() {
        if (endingRadius != 0f) {
            // Sizes the view to the largest wave's diameter, so 110.4 becomes 220 pixels. It
            // writes into the existing layoutParams, so they must already be set.
            val resizeDimension = endingRadius.times(2).toInt()

            layoutParams.apply {
                this.height = resizeDimension
                this.width = resizeDimension
            }
        }
    }

    private fun reset() = removeAllViews()

    private fun forEachWave(action: (View) -> Unit) {
        (0 until childCount).forEach { index ->
            val child = getChildAt(index)

            action(child)
        }
    }

    private fun forEachWaveWithIndex(action: (wave: View, index: Int) -> Unit) {
        (0 until childCount).forEachIndexed { index, wave ->
            val child = getChildAt(index)

            action(child, wave)
        }
    }

    private fun paramsForSize(size: Int): FrameLayout.LayoutParams {
        // Centred in the frame, so all circles share one centre and grow outward from it.
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            width = size
            height = size
            gravity = Gravity.CENTER
        }
    }

    companion object {
        const val ANIMATION_DURATION_MS: Long = 1000
        const val MIN_RADIUS_SCALE = 0.8f
        const val MAX_RADIUS_SCALE = 0.92f

        /**
         * Because -1 is also the ARGB value of opaque white, that colour is handled as no colour.
         */
        const val COLOR_NONE = -1
    }
}
