/*
 * Draws a pointer that the user moves to mark a spot on the screen, and shows it either as a
 * pulsing ring or as an arrow-like shape that turns to face its direction of travel. applySettings
 * chooses the pointer type, appearance and collision action, and has to run before updatePosition
 * or the target callbacks, which read those late-initialized fields. Position changes go through
 * the parent element. Tracking pointers also rotate relative to the origin set by
 * updateOriginPosition. The target callbacks only change visibility, while enable and disable also
 * toggle isEnabled and the pulse animation.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.pointer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dramevik.biometricsdkuiextensions.R
import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.model.common.Vector2
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.PointerCollisionAction
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.PointerSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.PointerType
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.PulseAnimationSettings
import com.dramevik.biometricsdkuiextensions.ui.addons.CircularPulseView
import com.dramevik.biometricsdkuiextensions.ui.scene.SceneElement

/**
 * Represents pointed position on the screen.
 */
class Pointer : SceneElement, PointerView {

    /**
     * Set only in applySettings, and read by both target callbacks, which throw if they are called
     * before settings are applied.
     */
    lateinit var collisionAction: PointerCollisionAction

    /**
     * Set by the two prepare methods, and read on every updatePosition call.
     */
    lateinit var type: PointerType

    /**
     * Start of the rotation direction for tracking pointers. It stays at (0, 0) until
     * updateOriginPosition is called.
     */
    var originPosition = Position(0F, 0F)

    /**
     * Every constructor inflates the same layout, which supplies the pointerBackground and
     * pulseView children that the other methods look up.
     */
    constructor(context: Context) : super(context) {
        FrameLayout.inflate(getContext(), R.layout.pointer_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        FrameLayout.inflate(getContext(), R.layout.pointer_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        FrameLayout.inflate(getContext(), R.layout.pointer_layout, this)
    }

    override fun setAppearance(resourceId: Int, color: Int) {
        findViewById<View>(R.id.pointerBackground).setBackgroundResource(resourceId)
        // The tint is applied after the background resource is set, so it colors the new drawable.
        findViewById<View>(R.id.pointerBackground).background.setTint(color)
    }

    /**
     * Hides and disables pointer.
     */
    override fun disable() {
        hide()
        isEnabled = false
        // Stops the animation so the pulse view does not keep animating while the pointer is
        // disabled.
        findViewById<CircularPulseView>(R.id.pulseView).stopPulsing()
    }

    /**
     * Shows and enables pointer - restarts the pulsing animation.
     */
    override fun enable() {
        show()
        isEnabled = true
        prepareAndStartPulseAnimation()
    }

    override fun updatePosition(position: Position, leftPadding: Int, topPadding: Int, margin: Pair<Int, Int>) {
        changePosition(position, leftPadding, topPadding, margin)
        // Only tracking pointers rotate. Pulsing pointers just move.
        if (type == PointerType.TRACKING) changeRotation(position, originPosition)
    }

    override fun updateOriginPosition(position: Position) {
        originPosition = position
    }

    private fun changeRotation(pointPosition: Position, startPosition: Position) {
        val unitX = Vector2(1F, 0F)
        val direction = Vector2.fromPositions(startPosition, pointPosition)
        // The direction runs from the origin to the new point, so with origin (0, 0) and point (0,
        // 5) it points along y, and its angle to the x axis becomes the view rotation.
        rotation = Vector2.angle(direction, unitX)
    }

    override fun position(): Position = Position(x, y)

    override fun applySettings(settings: PointerSettings) {
        setAppearance(settings.imageResourceId, settings.solidColor)
        when (settings.type) {
            PointerType.PULSING -> preparePulsingPointer(settings.pulseAnimationSettings)
            PointerType.TRACKING -> prepareTrackingPointer()
            else -> Unit
        }
        collisionAction = settings.collisionAction
    }

    private fun preparePulsingPointer(pulseAnimationSettings: PulseAnimationSettings) {
        findViewById<CircularPulseView>(R.id.pulseView).applySettings(pulseAnimationSettings)
        prepareAndStartPulseAnimation()
        type = PointerType.PULSING
    }

    private fun prepareTrackingPointer() {
        // INVISIBLE hides the pulse ring but keeps its layout space.
        findViewById<CircularPulseView>(R.id.pulseView).visibility = View.INVISIBLE
        type = PointerType.TRACKING
    }

    /**
     * Half the view width, so a pointer 80 px wide reports 40.
     */
    override fun radius(): Float = width / 2f

    override fun enabled(): Boolean = isEnabled

    override fun pointerOverActiveTarget() {
        when (collisionAction) {
            // Only visibility changes here, and isEnabled is left as it is, unlike in disable.
            PointerCollisionAction.HIDE -> hidePointer()
            else -> Unit
        }
    }

    override fun pointerLeftActiveTarget() {
        when (collisionAction) {
            PointerCollisionAction.HIDE -> showPointer()
            else -> Unit
        }
    }

    private fun showPointer() {
        visibility = View.VISIBLE
    }

    private fun hidePointer() {
        visibility = View.INVISIBLE
    }

    private fun prepareAndStartPulseAnimation() {
        val maxPointerRadius = resources.getDimension(R.dimen.default_pointer_pulse_max_size)
        val minPointerRadius = resources.getDimension(R.dimen.default_pointer_pulse_min_size)
        // With a maximum of 48 and a minimum of 32, the margin is 16.
        val maxPointerRadiusMargin = maxPointerRadius - minPointerRadius

        findViewById<CircularPulseView>(R.id.pulseView)
            .passNeutralRadiusWithMargin(maxPointerRadius, maxPointerRadiusMargin)

        findViewById<CircularPulseView>(R.id.pulseView).startPulsing()
    }
}
