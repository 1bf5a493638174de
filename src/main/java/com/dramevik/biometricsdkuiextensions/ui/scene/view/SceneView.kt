/*
 * Builds a capture screen by inflating scene_layout into this ConstraintLayout and implementing
 * Scene by styling, showing and hiding the views of that layout. Setup runs through prepareScene,
 * which sizes the preview, paints the background and, for join-the-points settings, adds a start
 * point and numbered targets under the pointer. applySettings then styles each feedback panel
 * based on which settings subtypes the object matches. Later calls toggle feedback, progress,
 * overlays and result icons; some post their work to a main-thread coroutine scope, others change
 * views at once. The targets list and the previewRescaled flag are shared: stop and release empty
 * the list, and reset and release allow one new preview rescale.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.settings.DeviceVerticalTiltFeedback
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.SceneSettings
import com.dramevik.biometricsdkuiextensions.settings.TappingFeedback
import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettings
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.JoinThePointsSceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.PointerSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.TargetSettings
import com.dramevik.biometricsdkuiextensions.settings.face.passive.OverlaySettings
import com.dramevik.biometricsdkuiextensions.settings.face.passive.OverlayTextSettings
import com.dramevik.biometricsdkuiextensions.settings.face.passive.PassiveSceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.passivevideo.PassiveVideoSceneSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.DistanceIndicatorSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerSceneSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.ProgressBarSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingArea
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOverlaySettings
import com.dramevik.biometricsdkuiextensions.ui.scene.pointer.PointerView
import com.dramevik.biometricsdkuiextensions.ui.scene.target.Target
import com.dramevik.biometricsdkuiextensions.ui.scene.target.TargetView
import com.dramevik.biometricsdkuiextensions.ui.screen.preparation.PreparationScreenSettings
import com.dramevik.biometricsdkuiextensions.utils.AspectRatio

import kotlinx.android.synthetic.main.scene_layout.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SceneView : ConstraintLayout, Scene {

    /**
     * Blocks launched here are dispatched to the main thread, so their view changes take effect
     * after the launching method has returned rather than during it.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the start point first, then the numbered targets, in the order they were added to
     * challengeFrame; retrieveTargetViews hands out this same list, so callers see later additions
     * and clears.
     */
    private var targets = mutableListOf<TargetView>()
    /**
     * Makes applyPreviewScale run at most once until reset or release clears it; otherwise each
     * prepareScene would compound the scale, e.g. 0.5 applied twice gives 0.25.
     */
    private var previewRescaled = false

    /**
     * No attribute set is available here, so the border views keep the visibility the layout gives
     * them.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.scene_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.scene_layout, this)
        // The layout is inflated before attributes are read because setSceneBorders hides child
        // views that must already exist.
        attachCustomAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.scene_layout, this)
        attachCustomAttributes(attrs, defStyleAttr)
    }

    /**
     * showBorders defaults to true, so the corner borders are hidden only when the attribute is
     * explicitly false; a null attribute set skips reading entirely, and the TypedArray is
     * recycled once the value is read.
     */
    private fun attachCustomAttributes(attributeSet: AttributeSet?, defStyleAttr: Int = 0) {
        if (attributeSet != null) {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(
                    attributeSet,
                    R.styleable.SceneView,
                    defStyleAttr,
                    0
                )
            setSceneBorders(typedArray.getBoolean(R.styleable.SceneView_showBorders, true))
            typedArray.recycle()
        }
    }

    /**
     * Both values are pixel sizes and are 0 until challengeFrame has been laid out.
     */
    override fun getSceneSize(): Pair<Int, Int> {
        return Pair(challengeFrame.width, challengeFrame.height)
    }

    /**
     * The surface's current measured size is used, so before layout both inputs are 0.
     */
    override fun getSurfaceSize(): Pair<Float, Float> {
        return AspectRatio.calculateAspectRatioSurfaceView(
            previewSurface.width.toFloat(),
            previewSurface.height.toFloat()
        )
    }

    /**
     * Appends to the list rather than replacing it: the start point goes in first, then
     * targetCount numbered targets, so a count of 3 leaves four entries (start, 1, 2, 3) and a
     * count of 0 leaves only the start point.
     */
    override fun setTargetCount(targetCount: Int, targetSettings: TargetSettings, resultSettings: ResultSettings) {
        addStartingPoint(targetSettings)

        repeat(targetCount) {
            addTargetView(it).apply {
                passResultSettings(resultSettings)
                passSettings(targetSettings)
                setTextColor(targetSettings.textColor)
            }

        }
        // Children added later are drawn on top, so the pointer is raised after all targets are
        // added to keep it above them.
        pointer.bringToFront()
    }

    private fun addTargetView(number: Int): Target {
        return Target(context).also {
            // repeat counts from 0, so the labels shown run from 1 to targetCount.
            it.bindNumber(number + 1)
            challengeFrame.addView(it)
            targets.add(it)
        }
    }

    /**
     * Each target's view is detached from challengeFrame before the list is emptied, so no view is
     * left on screen without an entry in targets.
     */
    private fun removeTargetViewsAndClearTargetList() {
        targets.map { it.view() }
            .forEach { targetView ->
                challengeFrame.removeView(targetView)
            }
        targets.clear()
    }

    override fun retrieveRootView(): View {
        return this
    }

    override fun retrievePointerView(): PointerView {
        return pointer
    }

    override fun retrieveTargetViews(): List<TargetView> {
        return targets
    }

    override fun retrieveCoveringView(): View {
        return fadeInOutOverlay
    }

    override fun retrieveDrawingView(): DrawingArea {
        return challengeFrame
    }

    /**
     * The touch listener returns true even when listener is null, so every touch that reaches this
     * layout is consumed.
     */
    override fun setNoTappingListener(listener: (() -> Unit)?) {
        this.setOnTouchListener { _, _ ->
            listener?.invoke()
            true
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the panel's space in the layout, so showing and hiding it
     * does not shift neighbouring views.
     */
    override fun showNoTappingFeedback() {
        noTappingFeedbackLayout.visibility = View.VISIBLE
    }

    override fun hideNoTappingFeedback() {
        noTappingFeedbackLayout.visibility = View.INVISIBLE
    }

    override fun showDeviceVerticalTiltFeedback() {
        deviceVerticalTiltFeedbackLayout.visibility = View.VISIBLE
    }

    override fun hideDeviceVerticalTiltFeedback() {
        deviceVerticalTiltFeedbackLayout.visibility = View.INVISIBLE
    }

    /**
     * Preview scaling and background apply to every settings type; targets and pointer are set up
     * only for join-the-points settings.
     */
    override fun prepareScene(settings: SceneSettings, targetCount: Int) {
        applyPreviewScale(settings.previewScale)
        setBackgroundGradient(settings.backgroundGradient)
        if (settings is JoinThePointsSceneSettings) {
            prepareSceneForJTP(settings, targetCount)
        }
    }

    private fun prepareSceneForJTP(
        settings: JoinThePointsSceneSettings,
        targetCount: Int
    ) {
        val pointerSettings = settings.pointerSettings
        val targetSettings = settings.targetSettings
        val resultSettings = settings.resultSettings
        applyPointerSettings(pointerSettings)
        setTargetCount(targetCount, targetSettings, resultSettings)
    }

    /**
     * The type checks are separate ifs, not a chain, so an object matching several settings types
     * gets every matching block applied, in the order written.
     */
    override fun applySettings(settings: SceneSettings) {
        uiScope.launch {
            applyFeedbackNoTapping(settings.tappingFeedback)

            if (settings is PassiveSceneSettings) {
                applyOverlaySettings(settings.overlaySettings)
            }
            if (settings is PassiveVideoSceneSettings) {
                applyPreparationSetting(settings.preparationScreenSettings)
                applyFeedbackVerticalTilt(settings.verticalTiltFeedback)
                applyFaceOverlaySettings(settings.faceOverlaySettings)
                lowerFeedbacks()
            }
            if (settings is FaceSceneSettings) {
                applyFeedbackVerticalTilt(settings.verticalTiltFeedback)
                applyFeedbackSettings(settings.feedbackSettings)
            }
            if (settings is FingerSceneSettings) {
                showFingerLayout()
                applyFingerIndicator(settings.distanceFeedbackSettings)
                applyFingerProgressbar(settings.progressBarSettings)
            }
        }
    }

    private fun applyFeedbackSettings(settings: FeedbackSettings) {
        feedbackBackground.setBackgroundColor(settings.feedbackBackground.colorBackground)
        feedbackBackground.alpha = settings.feedbackBackground.alpha

        feedbackText.setTextColor(settings.colorText)
    }

    private fun lowerFeedbacks(){
        // The 90 is a raw pixel value, so the resulting gap varies with screen density.
        feedbackLayout.setPadding(0, 90, 0, 0)
    }

    private fun applyOverlaySettings(overlaySettings: OverlaySettings) {
        applyOverlayImageSettings(overlaySettings)
        applyOverlayTextSettings(overlaySettings.textSettings)
    }

    private fun applyPreparationSetting(preparationScreenSettings: PreparationScreenSettings) {
        preparationScreen.applySettings(preparationScreenSettings)
    }

    private fun applyFaceOverlaySettings(faceOverlaySettings: FaceOverlaySettings){
        passiveVideoFaceOverlay.applySettings(faceOverlaySettings)
    }

    /**
     * The horizontal margin is used for both left and right, and the vertical one for top and
     * bottom; getDimension returns pixels, which are truncated to Int.
     */
    private fun applyOverlayImageSettings(overlaySettings: OverlaySettings) {
        overlayImage.setImageResource(overlaySettings.imageRes)
        val marginHorizontal = resources.getDimension(overlaySettings.marginHorizontal).toInt()
        val marginVertical = resources.getDimension(overlaySettings.marginVertical).toInt()
        (overlayLayout.layoutParams as LayoutParams).setMargins(
            marginHorizontal,
            marginVertical,
            marginHorizontal,
            marginVertical
        )
    }

    private fun applyOverlayTextSettings(overlayTextSettings: OverlayTextSettings) {
        overlayText.setText(overlayTextSettings.text)
        // getDimension already converts to pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        val textSize = resources.getDimension(overlayTextSettings.textSize)
        overlayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        overlayText.setTextColor(overlayTextSettings.textColor)
    }

    private fun applyFeedbackNoTapping(tappingFeedback: TappingFeedback) {
        tappingFeedbackBackground.setBackgroundColor(tappingFeedback.colorBackground)
        tappingFeedbackImage.setColorFilter(tappingFeedback.colorImage)
        tappingFeedbackTextH1.setTextColor(tappingFeedback.colorTextH1)
        tappingFeedbackTextH1.setText(tappingFeedback.textH1ResId)
        tappingFeedbackText.setTextColor(tappingFeedback.colorText)
        tappingFeedbackText.setText(tappingFeedback.textResId)
    }

    private fun applyFeedbackVerticalTilt(verticalTiltFeedback: DeviceVerticalTiltFeedback) {
        deviceVerticalPositionFeedbackBackground.setBackgroundColor(verticalTiltFeedback.colorBackground)
        deviceVerticalPositionFeedbackImage.setColorFilter(verticalTiltFeedback.colorImage)
        deviceVerticalPositionFeedbackText.setTextColor(verticalTiltFeedback.colorText)
        deviceVerticalPositionFeedbackText.setText(verticalTiltFeedback.textResId)
    }

    private fun applyFingerIndicator(distanceFeedbackSettings: DistanceIndicatorSettings) {
        fingerIndicator.visibility =
            if (distanceFeedbackSettings.show) View.VISIBLE
            else View.GONE
        // A null distanceRange leaves the indicator with whatever range it already had.
        distanceFeedbackSettings.distanceRange?.run {
            fingerIndicator.applyDistanceRange(this)
        }
    }

    /**
     * Public and not posted through uiScope, so when called directly its changes apply on the
     * calling thread immediately.
     */
    fun applyFingerProgressbar(progressBarSettings: ProgressBarSettings) {
        fingerProgressLayout.visibility =
            if (progressBarSettings.show) View.VISIBLE
            else View.GONE
        fingerProgressScanningTextView.setText(progressBarSettings.labelRes)
    }

    private fun showFingerLayout() {
        // Although called from inside applySettings' coroutine, this posts another block, so the
        // finger layout becomes visible on a later main-thread pass, after the indicator and
        // progress bar are styled.
        uiScope.launch {
            fingerLayout.visibility = View.VISIBLE
        }
    }

    override fun showFeedback(feedback: String) {
        uiScope.launch {
            // A blank string, whether empty or only whitespace, hides the layout, yet the text is
            // still assigned.
            feedbackLayout.visibility = if (feedback.isNotBlank()) View.VISIBLE else View.GONE
            feedbackText.text = feedback
        }
    }

    override fun hideFeedback() {
        uiScope.launch {
            feedbackLayout.visibility = View.GONE
        }
    }

    override fun showFingerFeedback(feedback: String) {
        uiScope.launch {
            fingerFeedbackLayout.visibility = if (feedback.isNotBlank()) View.VISIBLE else View.GONE
            fingerFeedbackText.text = feedback
        }
    }

    override fun setFingerProgressBarMax(time: Long) {
        uiScope.launch {
            // toInt keeps only the low 32 bits of the Long, so times above Int.MAX_VALUE wrap
            // around.
            fingerCaptureProgress.max = time.toInt()
        }
    }

    override fun hideFingerFeedback() {
        uiScope.launch {
            fingerFeedbackLayout.visibility = View.GONE
        }
    }

    override fun hideFingerProgressBar() {
        uiScope.launch {
            fingerProgressLayout.visibility = View.GONE
        }
    }

    override fun updateFingerProgressBar(progress: Int) {
        uiScope.launch {
            fingerCaptureProgress.progress = progress
        }
    }

    override fun setDistanceChange(distance: Float) {
        // Not posted through uiScope, so the indicator is updated on the caller's thread right
        // away.
        fingerIndicator.currentCaptureDistance(distance)
    }

    /**
     * Both fades take 300 ms and onFinish runs once, when the icon fade ends. hideResultIcon
     * hides both the icon and its background.
     */
    override fun showResultIcon(iconRes: Int, color: Int, onFinish: () -> Unit) {
        feedbackResultBackgroundIcon.visibility = View.VISIBLE
        feedbackResultBackgroundIcon.background.setTint(color)

        feedbackResultIcon.visibility = View.VISIBLE
        feedbackResultIcon.setImageResource(iconRes)
        // Alpha is reset to 0 first so each call fades in from transparent, even if the icon was
        // already showing.
        feedbackResultIcon.alpha = 0f
        feedbackResultIcon.animate().alpha(1f).setDuration(300).withEndAction {
            onFinish()
        }.start()

        feedbackResultBackgroundIcon.alpha = 0f
        feedbackResultBackgroundIcon.animate().alpha(1f).setDuration(300).start()

    }

    override fun hideResultIcon() {
        feedbackResultIcon.visibility = View.GONE
        feedbackResultBackgroundIcon.visibility = View.GONE
    }

    override fun showOverlay() {
        overlayLayout.visibility = View.VISIBLE
    }

    override fun hideOverlay() {
        overlayLayout.visibility = View.GONE
    }

    override fun showPreparationView(){
        preparationScreen.visibility = View.VISIBLE
    }

    override fun hidePreparationView(){
        preparationScreen.visibility = View.GONE
    }

    override fun showPassiveVideoLayout() {
        passiveVideoLayout.visibility = View.VISIBLE
    }

    override fun updateOvalOverlay(faceHoleOval: RectF) {
        passiveVideoFaceOverlay.setFaceHoleOval(faceHoleOval)
    }

    override fun updateOverlayProgressBar(progress: Float) {
        passiveVideoFaceOverlay.setProgress(progress)
    }

    override fun resetOvalOverlay() {
        passiveVideoFaceOverlay.reset()
    }

    private fun applyPreviewScale(scale: Scale2D) {
        // Scales the current laid-out size: a 1080x1920 surface with scale (1.2, 1.0) becomes
        // 1296x1920, and before layout the 0 sizes stay 0.
        whenPreviewIsUnscaled {
            val newWidth = (previewSurface.width * scale.x).toInt()
            val newHeight = (previewSurface.height * scale.y).toInt()
            // The params are changed and then reassigned, because assigning layoutParams is what
            // triggers a new layout pass.
            previewSurface.layoutParams.apply {
                width = newWidth
                height = newHeight
            }.also {
                previewSurface.layoutParams = it
            }
            // Set after the resize so later prepareScene calls leave the surface alone until reset
            // or release.
            previewRescaled = true
        }

    }

    /**
     * True leaves the borders as they are; only false hides all four corner views.
     */
    private fun setSceneBorders(showBorder: Boolean) {
        if (!showBorder) hideViews(
            imgBorderLB, imgBorderLT, imgBorderRB, imgBorderRT
        )
    }

    private fun hideViews(vararg views: View) {
        views.forEach {
            it.visibility = View.GONE
        }
    }

    private fun applyPointerSettings(settings: PointerSettings) {
        retrievePointerView().apply {
            applySettings(settings = settings)
        }
    }


    /**
     * The resource ids are resolved to color ints here, because GradientDrawable expects color ints.
     */
    private fun setBackgroundGradient(gradient: Gradient) {
        // The colors run from the top of the view to its bottom, start color first.
        val colorStart = resources.getColor(gradient.resourceIdColorStart)
        val colorEnd = resources.getColor(gradient.resourceIdColorEnd)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorStart, colorEnd)
        )
        setBackgroundDrawable(gradientDrawable)
    }

    /**
     * Besides tearing down the preview surface and targets, this clears the rescale flag so the
     * next prepareScene scales the new preview again.
     */
    override fun release() {
        previewSurface.onDestroy()
        removeTargetViewsAndClearTargetList()
        previewRescaled = false
    }

    /**
     * Only clears the rescale flag; targets and overlays remain as they are.
     */
    override fun reset() {
        previewRescaled = false
    }

    /**
     * Removes targets only; the preview keeps its scaled size and previewRescaled stays set.
     */
    override fun stop() {
        removeTargetViewsAndClearTargetList()
    }

    /**
     * formatElapsedTime gives MM:SS under an hour and H:MM:SS beyond, e.g. 75 becomes 01:15 and
     * 3700 becomes 1:01:40; messageRes must take that string as its format argument.
     */
    override fun showCaptureDelay(secondsToUnlock: Long, messageRes: Int) {
        if (captureDelayLayout.visibility != View.VISIBLE)
            captureDelayLayout.visibility = View.VISIBLE
        captureDelayText.text =
            context.getString(
                messageRes,
                DateUtils.formatElapsedTime(secondsToUnlock),
            )
    }

    override fun hideCaptureDelay() {
        captureDelayLayout.visibility = View.GONE
    }

    private fun addStartingPoint(targetSettings: TargetSettings) {
        makeStartingPoint(targetSettings).also {
            challengeFrame.addView(it)
            targets.add(it)
        }
    }

    /**
     * The start point gets target styling but no result settings and no number; it shows the
     * start_label string instead.
     */
    private fun makeStartingPoint(targetSettings: TargetSettings): Target {
        return Target(context).also {
            it.passSettings(targetSettings)
            it.setTextColor(targetSettings.textColor)
            it.bindText(resources.getString(R.string.start_label))
        }
    }

    /**
     * Runs the action only while previewRescaled is false; the action itself is responsible for
     * setting the flag.
     */
    private fun whenPreviewIsUnscaled(action: () -> Unit) {
        if (!previewRescaled) {
            action()
        }
    }
}
