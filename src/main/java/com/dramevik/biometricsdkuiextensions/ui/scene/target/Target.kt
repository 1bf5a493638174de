/*
 * Draws one on-screen target and moves it through a series of looks. The looks are not selected,
 * starting point, active, captured, success and failure, and each swaps the background image and
 * tint taken from TargetSettings or ResultSettings. Every TargetView method returns this, so
 * callers can chain calls. passSettings should run before the state calls, because applySettings
 * loads the Lottie progress animation and the pulse configuration; until then, defaults from
 * TargetSettingsBuilder are used. Sizing and the spawn scale-in each run only once, guarded by
 * flags. pointed and notPointed animate the scale between SCALE_NORMAL and SCALE_POINTED.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.target

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.TargetSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.TargetSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.TextSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.SceneElement
import kotlinx.android.synthetic.main.target_layout.view.*
import kotlin.math.max

class Target : SceneElement, TargetView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Lottie resource loaded into progressStabilityAnimation by applyProgressAnimation.
     */
    private val progressAnimationResId: Int =
        R.raw.progress_animation
    /**
     * Guards pointed and notPointed, so repeated calls do not restart the scale animation.
     */
    private var pointed: Boolean = false
    /**
     * Once true, both size methods become no-ops, so the first sizing call wins.
     */
    private var resized: Boolean = false
    /**
     * Read by every predicate (text, pulse, mark) each time one is checked, so a later
     * passSettings changes behaviour from then on.
     */
    private var settings: TargetSettings = TargetSettingsBuilder().build()
    /**
     * Stays null until passResultSettings; the success and failure icon methods do nothing while
     * it is null.
     */
    private var resultSettings: ResultSettings? = null
    /**
     * Makes spawn a one-shot, so the scale-in never replays.
     */
    private var spawned: Boolean = false

    /**
     * Inflate views
     */

    init {
        // The synthetic view references used below (backgroundImage, pulseView, txtNumber and
        // others) resolve against this inflated layout, so inflation must happen before any other
        // method runs.
        FrameLayout.inflate(context, R.layout.target_layout, this)
        // Hidden until setSizeAndShow or setStartingPointSizeAndShow calls show().
        hide()
    }

    /**
     * Additional behaviours
     */

    override fun setAppearance(resourceId: Int, @ColorInt color: Int) {
        // The image goes on backgroundImage, while the colour tints a separate solid layer in SRC
        // mode, which replaces the drawable's pixels with the colour. The layer's alpha is then
        // set from the colour's alpha channel, so 0x80FF0000 gives alpha 128.
        backgroundImage.setBackgroundResource(resourceId)
        backgroundImageSolidColor
            .background
            .setColorFilter(color, PorterDuff.Mode.SRC)
        backgroundImageSolidColor
            .background
            .alpha = Color.alpha(color)
    }

    /**
     * Pre-drawing commands
     */

    override fun updatePosition(
        position: Position,
        leftPadding: Int,
        topPadding: Int,
        margin: Pair<Int, Int>
    ): TargetView {
        changePosition(position, leftPadding, topPadding, margin)
        return this
    }

    override fun position(): Position {
        // View.x and View.y include translation and give the view's top-left corner, not its
        // centre.
        return Position(x, y)
    }

    override fun updateStability(stability: Int): TargetView {
        // The plain progress view gets the raw value, while the Lottie animation needs a 0 to 1
        // fraction; stability is therefore read on a 0 to 100 scale, so 45 becomes 0.45.
        progressStability.setProgress(stability.toFloat())
        progressStabilityAnimation.progress = stability.toFloat() / 100f
        return this
    }

    override fun setActive(): TargetView {
        setAppearance(settings.selectedImageId, settings.selectedImageSolidColor)
        progressStabilityAnimation.visibility = TextView.VISIBLE
        // Recolours every layer under "Shape Layer 1". The lambda reads settings when Lottie
        // invokes it, so it follows the current settings rather than the ones present at this
        // call.
        progressStabilityAnimation.addValueCallback(
            KeyPath("Shape Layer 1", "**"),
            LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(settings.selectedImageSolidColor, PorterDuff.Mode.SRC)
        }

        progressStabilityAnimation.addValueCallback(
            KeyPath("Shape Layer 1", "**"),
            LottieProperty.OPACITY
        ) {
            // Set opacity based on transparency of provided selectedImageSolidColor color
            Color.alpha(settings.selectedImageSolidColor)
        }

        // Pulsing is skipped when the pulse configuration has no waves.
        whenPulseAnimationConfigured {
            pulseView.startPulsing()
        }

        startCurrentMark()
        return this
    }

    override fun setStartingPoint(): TargetView {
        setAppearance(settings.startingPointImageId, settings.startingPointSolidColor)
        return this
    }

    override fun setCaptured(): TargetView {
        // Stops the current mark, hides the number and undoes any pointed enlargement before the
        // captured look is applied, and then dims the image and text to capturedOpacity.
        stopCurrentMark()
        txtNumber.visibility = TextView.GONE
        notPointed()

        setAppearance(settings.capturedImageId, settings.capturedImageSolidColor)

        whenPulseAnimationConfigured {
            pulseView.stopPulsing()
        }

        backgroundImage.alpha = settings.capturedOpacity
        txtNumber.alpha = settings.capturedOpacity
        progressStabilityAnimation.visibility = TextView.INVISIBLE

        return this
    }

    override fun passSettings(settings: TargetSettings): TargetView {
        // Calling this again reloads the animation and re-registers the progress colour callback.
        this.settings = settings
        return applySettings()
    }

    override fun passResultSettings(resultSettings: ResultSettings): TargetView {
        this.resultSettings = resultSettings
        return this
    }

    override fun setSizeAndShow(size: Int, scale: Float): TargetView {
        if (!resized) {
            // The size is padded by one eighth. For example, size 80 at scale 2 gives margin 10
            // and correctSize 90, pulseRadius 90 / 2 × 2 = 90 and an image margin of 10 / 2 × 2 =
            // 10.
            val margin = calculateTargetMargin(size)
            val correctSize = size + margin
            val pulseRadius = correctSize / 2f * scale
            val imageMarginInPixels = margin / 2f * scale

            setSize(width = correctSize, height = correctSize, scale = scale)
            applyTargetBackgroundMargin(marginInPixels = imageMarginInPixels.toInt())
            pulseView.passNeutralRadiusWithMargin(
                radius = pulseRadius,
                margin = imageMarginInPixels
            )

            show()
            resized = true
        }

        return this
    }

    override fun setStartingPointSizeAndShow(scale: Float): TargetView {
        if (!resized) {
            // Margins are computed per axis from the starting-point size in settings, and the
            // image margin is the larger half. For example, 80×40 at scale 1 gives margins 10 and
            // 5, a size of 90×45 and an image margin of max(5, 2.5) = 5.
            val widthMargin = calculateTargetMargin(size = settings.startingPointSize.widthInPixels)
            val heightMargin =
                calculateTargetMargin(size = settings.startingPointSize.heightInPixels)
            val correctSizeWidth = settings.startingPointSize.widthInPixels + widthMargin
            val correctSizeHeight = settings.startingPointSize.heightInPixels + heightMargin
            val imageMarginInPixels = max(
                widthMargin / 2f * scale,
                heightMargin / 2f * scale
            )

            setSize(width = correctSizeWidth, height = correctSizeHeight, scale = scale)
            applyTargetBackgroundMargin(marginInPixels = imageMarginInPixels.toInt())
            // A starting point shows neither pulse nor progress.
            pulseView.visibility = TextView.INVISIBLE
            progressStabilityAnimation.visibility = TextView.INVISIBLE

            show()
            resized = true
        }

        return this
    }

    override fun bindNumber(number: Int): TargetView {
        // Applies when textSettings is NUMBERS_ONLY or ALL.
        if (shouldBindText(TextSettings.NUMBERS_ONLY)) {
            txtNumber.text = number.toString()
        }
        return this
    }

    override fun bindText(text: String): TargetView {
        // Labels switch to sans-serif at 15sp; numbers keep the font set by the layout.
        if (shouldBindText(TextSettings.LABELS_ONLY)) {
            txtNumber.typeface = Typeface.SANS_SERIF
            txtNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, REGULAR_TEXT_FONT_SIZE)
            txtNumber.text = text
        }
        return this
    }

    override fun setTextColor(color: Int): TargetView {
        txtNumber.setTextColor(color)
        return this
    }

    override fun captureSuccessIcon(): TargetView {
        // Unlike the failure path, this leaves the number, pulse, mark and scale untouched.
        this.resultSettings?.let { settings ->
            progressStability.visibility = TextView.GONE
            progressStabilityAnimation.visibility = TextView.GONE
            setAppearance(settings.successImageResourceId, settings.successImageSolidColor)
        }
        return this
    }

    override fun captureFailureIcon(): TargetView {
        this.resultSettings?.let { settings ->
            notPointed()
            txtNumber.visibility = TextView.GONE

            progressStability.visibility = TextView.GONE
            progressStabilityAnimation.visibility = TextView.GONE

            setAppearance(settings.failureImageResourceId, settings.failureImageSolidColor)

            whenPulseAnimationConfigured {
                pulseView.stopPulsing()
            }

            stopCurrentMark()
        }

        return this
    }

    override fun pointed(): TargetView {
        if (!pointed) {
            pointed = true
            increaseScale()
        }
        return this
    }

    override fun notPointed(): TargetView {
        if (pointed) {
            pointed = false
            resetScale()
        }
        return this
    }

    override fun view(): View {
        // acquireView comes from SceneElement.
        return acquireView()
    }

    override fun radius(): Float {
        // View.width ignores scaleX, so the radius does not grow while the target is pointed, and
        // it is 0 before layout.
        return this.width / 2f
    }

    /**
     * Apply settings
     */

    private fun applySettings(): TargetView {
        // Restores the not-selected look, configures the pulse and recolours the progress
        // animation.
        setAppearance(settings.notSelectedImageId, settings.notSelectedSolidColor)
        pulseView.applySettings(settings.pulseAnimation)

        this.applyProgressAnimation(progressColor = this.settings.progressColor)
        return this
    }

    private fun resetScale() {
        // animate() returns the view's shared animator, which keeps the start delay set by
        // playSpawnScale, so the delay is reset to 0 here; the new scale target replaces any scale
        // animation still running.
        animate()
            .scaleX(SCALE_NORMAL)
            .scaleY(SCALE_NORMAL)
            .setStartDelay(0L)
            .setDuration(POINTING_DURATION)
            .start()
    }

    private fun increaseScale() {
        animate()
            .scaleX(SCALE_POINTED)
            .scaleY(SCALE_POINTED)
            .setStartDelay(0L)
            .setDuration(POINTING_DURATION)
            .start()
    }

    private fun applyProgressAnimation(@ColorInt progressColor: Int) {
        // Loads the animation, tints the layers under "Shape Layer 3" with progressColor, and
        // hides the plain progress view so only the Lottie progress appears. The colour is fixed
        // at call time, unlike the Shape Layer 1 callbacks.
        progressStabilityAnimation.setAnimation(progressAnimationResId)
        progressStabilityAnimation.addValueCallback(
            KeyPath("Shape Layer 3", "**"),
            LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC)
        }

        progressStability.visibility = View.GONE
    }

    private fun startCurrentMark() {
        whenShowMarkOnTarget {
            currentTargetAnimation.visibility = LottieAnimationView.VISIBLE
            currentTargetAnimation.playAnimation()
        }
    }

    private fun stopCurrentMark() {
        whenShowMarkOnTarget {
            currentTargetAnimation.cancelAnimation()
            currentTargetAnimation.visibility = LottieAnimationView.GONE
        }
    }

    /**
     * Helpers
     */

    private fun calculateTargetMargin(size: Int): Int {
        // Integer division, so sizes below 8 give no margin and 85 gives 10.
        return size / MARGIN_DIVIDER_SIZE
    }

    private fun applyTargetBackgroundMargin(marginInPixels: Int) {
        // Changes the root view's margin params in place, which leaves a ring around the
        // background image inside the padded size.
        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams

        layoutParams.setMargins(
            marginInPixels,
            marginInPixels,
            marginInPixels,
            marginInPixels
        )
    }

    override fun spawn(index: Int): TargetView {
        if (!spawned) {
            spawned = true
            // The index staggers spawns, so index 3 starts after 3 × 200 = 600 ms.
            playSpawnScale(index)
        }

        return this
    }

    private fun whenShowMarkOnTarget(action: () -> Unit) {
        if (settings.markCurrentTarget) {
            action()
        }
    }

    private fun whenPulseAnimationConfigured(action: () -> Unit) {
        // Zero or negative waves turn off every start and stop pulse call.
        if (settings.pulseAnimation.waves > 0) {
            action()
        }
    }

    private fun playSpawnScale(index: Int)  {
        // Starts from zero scale and grows to full size over 800 ms, then fires one pulse when the
        // animation ends.
        scaleX = 0f
        scaleY = 0f
        animate()
            .scaleX(SCALE_NORMAL)
            .scaleY(SCALE_NORMAL)
            .setDuration(SPAWN_SCALE_TIME)
            .setStartDelay(index * SPAWN_DELAY)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    pulseView.singlePulse()
                }
            }).start()
    }

    /**
     * Predicates
     */

    private fun shouldBindText(option: TextSettings): Boolean {
        // ALL lets both bindNumber and bindText write to txtNumber.
        return settings.textSettings == TextSettings.ALL || settings.textSettings == option
    }

    companion object {
        const val SCALE_NORMAL = 1f
        /**
         * Scale applied while the target is pointed, 30% larger.
         */
        const val SCALE_POINTED = 1.3f

        const val POINTING_DURATION = 500L
        const val SPAWN_SCALE_TIME = 800L
        const val SPAWN_DELAY = 200L

        /**
         * The margin added to a size is that size divided by this value.
         */
        const val MARGIN_DIVIDER_SIZE = 8
        const val REGULAR_TEXT_FONT_SIZE = 15f
    }
}
