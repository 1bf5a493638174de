/*
 * Drives the join-the-points face challenge by turning SDK callbacks into drawing calls on a
 * JoinThePointsSceneDrawer. Pointer positions arrive through update(Cr2dCurrentPoint), target
 * positions through update(Cr2dTargetPoint), and stability values through update(Int, Int). When
 * interpolation is enabled, pointer positions pass through the interpolator and come back through
 * onInterpolatedPositionReceived. LocalCaptureInformation, currentTarget and the two
 * starting-point flags carry state across callbacks, and stop or destroy resets all of it so that
 * a new run starts from scratch.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints

import com.dramevik.biometricsdkuiextensions.model.common.Point
import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.listeners.JTPCallbackListener
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.JoinThePointsCaptureSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.JoinThePointsSceneSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint
import kotlin.math.abs

internal class JoinThePointsSceneController(
        sceneView: SceneView,
        settings: JoinThePointsCaptureSettings
) : FaceCaptureSceneController(sceneView, settings), JTPCallbackListener {
    companion object {
        const val DEFAULT_SCALE = 1.0f
        const val MARGIN_DP = 50
    }

    override val marginDp: Int get() {
        return MARGIN_DP
    }

    private data class LocalCaptureInformation(
            var isActiveTargetConnected: Boolean = false,
            var targetIndex: Int = 0,
            var targetsCount: Int = 0
    ) {
        fun reset() {
            isActiveTargetConnected = false
            targetsCount = 0
            targetIndex = 0
        }
    }

    private val jtpSettings: JoinThePointsCaptureSettings = captureSettings as JoinThePointsCaptureSettings
    /**
     * A getter rather than a stored value, so each access casts whatever drawer prepareDrawer last
     * assigned.
     */
    private val pointsDrawer get() = sceneDrawer as JoinThePointsDrawer
    private val captureInformation = LocalCaptureInformation()
    private var currentTarget: Cr2dTargetPoint? = null
    private var startingPointSet = false
    private var startingPointSizeSet = false

    /**
     * Builds a drawer at scale 1.0 so sceneDrawer is usable before prepareDrawer replaces it with
     * the real scale.
     */
    init {
        sceneDrawer = JoinThePointsSceneDrawer(
                Scale2D(DEFAULT_SCALE, DEFAULT_SCALE),
                sceneView,
                settings.sceneSettings as JoinThePointsSceneSettings,
                marginDp
        )
    }

    /**
     * The interpolator is started before the base class handles the preview, so pointer input can
     * be queued as soon as it arrives.
     */
    override suspend fun onPreviewStarted() {
        if (jtpSettings.useInterpolation) {
            interpolator.start()
        }
        super.onPreviewStarted()
    }

    override fun update(currentPoint: Cr2dCurrentPoint) {
        whenChallengeIsRunning {
            // Only callbacks the SDK marks as displayable reach the drawer; the others are
            // ignored.
            if (currentPoint.shouldDisplay()) {
                sceneView.hideFeedback()

                val positionInCenterInPixels = Point(currentPoint.x, currentPoint.y)

                // The first displayed pointer position becomes the starting point, and the pointer
                // is made visible only from then on.
                placeStartingPointAndEnablePointerIfUnset(positionInCenterInPixels)
                when {
                    jtpSettings.useInterpolation -> interpolator.input(
                            Position(positionInCenterInPixels.x.toFloat(), positionInCenterInPixels.y.toFloat())
                    )
                    else -> {
                        pointsDrawer.drawPointerAt(positionInCenterInPixels)
                        updateDottedLineNodeAfterFirstTargetJoined()
                    }
                }

                // Hit testing uses the raw SDK position even when the drawn pointer is
                // interpolated.
                currentTarget?.let {
                    animateTargetIfPointed(Point(currentPoint.x, currentPoint.y), it)
                }
            }
        }
    }

    override fun update(targetPoint: Cr2dTargetPoint) {
        whenChallengeIsRunning {
            if (targetPoint.shouldDisplay()) {
                resizeStartingPointIfUnset()
                // The drawer uses numbers one higher than the SDK's, so SDK target 0 is drawn as
                // target 1.
                val targetNumber = properTargetNumber(targetPoint.number)
                pointsDrawer.setTargetSize(targetNumber, targetPoint.radius)

                pointsDrawer.drawTargetAt(Point(targetPoint.x, targetPoint.y), targetNumber)
                if (targetPoint.isCurrent()) {
                    currentTarget = targetPoint
                    setNewCurrentTargetIfChanged(targetNumber)
                }
                markTarget(targetPoint)

                // Counts every displayed target callback; markTarget compares this count against
                // targetsCount.
                ++captureInformation.targetIndex
            }
        }
    }

    private fun markTarget(targetPoint: Cr2dTargetPoint) {
        // This is true once targetIndex >= targetsCount. With 3 targets it is false for indexes 0
        // to 2 and true from 3 on. While targetsCount is still 0 it is true for every index.
        val oneOrMoreTargetsCaptured = captureInformation.targetIndex > captureInformation.targetsCount - 1
        val isTargetCurrent = targetPoint.isCurrent()
        val isActiveTargetConnected = captureInformation.isActiveTargetConnected

        // A target that was connected at stability 100 is drawn as captured at the first later
        // callback for a non-current target, and the flag is then cleared so this happens only
        // once.
        if (!isTargetCurrent and oneOrMoreTargetsCaptured && isActiveTargetConnected) {
            updateTargetNodesAfterJoin()
            pointsDrawer.drawTargetCaptured(activeTarget)
            captureInformation.isActiveTargetConnected = false
        }
    }

    override fun update(targetsNumber: Int, stability: Int) {
        // The count is taken from the first stability callback with a non-zero targetsNumber; a 0
        // leaves it unset for the next call.
        if (captureInformation.targetsCount == 0) {
            // This should be done only once when first stability callback is received
            captureInformation.targetsCount = targetsNumber
        }
        whenChallengeIsRunning {
            // No stability is drawn until a current target has set activeTarget.
            if (activeTarget != -1) {
                if (stability == 100) {
                    captureInformation.isActiveTargetConnected = true
                }
                pointsDrawer.drawStability(stability, activeTarget)
                setLastTargetAsCaptured(targetsNumber, stability)
            }
        }
    }

    /**
     * activeTarget is one higher than the SDK number, so it equals targetsNumber only for the last
     * target. For example, with 3 targets, activeTarget 3 at stability 100 is marked captured here
     * directly.
     */
    private fun setLastTargetAsCaptured(targetsNumber: Int, stability: Int) {
        if (activeTarget == targetsNumber && stability == 100) {
            updateTargetNodesAfterJoin()
            pointsDrawer.drawTargetCaptured(activeTarget)
        }
    }

    /**
     * The base class handles success before the drawer plays its success animation.
     */
    override fun captureSuccess(onDisplayFinish: () -> Unit) {
        whenChallengeIsRunning {
            super.captureSuccess(onDisplayFinish)
            pointsDrawer.animateSuccess(onDisplayFinish)
        }
    }

    override fun captureFailure(onDisplayFinish: () -> Unit) {
        whenChallengeIsRunning {
            super.captureFailure(onDisplayFinish)
            pointsDrawer.animateCaptureFailure(activeTarget, onDisplayFinish)
        }
    }

    /**
     * The timeout animation is started before the base class handles the timeout.
     */
    override fun captureTimeout(onDisplayFinish: () -> Unit) {
        whenChallengeIsRunning {
            pointsDrawer.animateTimeoutFailure(activeTarget, onDisplayFinish)
            super.captureTimeout(onDisplayFinish)
        }
        // If there is no prepared scene, there is nothing to animate, so onDisplayFinish runs
        // immediately.
        whenSceneNotPrepared {
            onDisplayFinish()
            super.captureTimeout(onDisplayFinish)
        }
    }

    override fun prepareScene() {
        sceneView.prepareScene(jtpSettings.sceneSettings, jtpSettings.targetCount)
    }

    /**
     * Replaces the drawer with one at the measured scale. The interpolator output is bound to this
     * controller here, so interpolated positions are drawn on the new drawer.
     */
    override fun prepareDrawer(scale: Scale2D) {
        sceneDrawer = JoinThePointsSceneDrawer(
                scale,
                sceneView,
                captureSettings.sceneSettings as JoinThePointsSceneSettings,
                marginDp
        )
        if (jtpSettings.useInterpolation) {
            interpolator.output { position -> onInterpolatedPositionReceived(position) }
        }
    }

    private fun onInterpolatedPositionReceived(position: Position) {
        whenChallengeIsRunning {
            pointsDrawer.drawPointerAt(position)
            updateDottedLineNodeAfterFirstTargetJoined()
        }
    }

    private fun animateTargetIfPointed(pointerPosition: Point, targetPoint: Cr2dTargetPoint) {
        if (targetPointed(pointerPosition, Point(targetPoint.x, targetPoint.y), targetPoint.radius)) {
            pointsDrawer.drawTargetPointing(properTargetNumber(targetPoint.number))
            pointsDrawer.drawPointerCollisionWithActiveTarget()
        } else {
            pointsDrawer.drawPointerNoCollisionWithActiveTarget()
            pointsDrawer.drawTargetNoMorePointed(properTargetNumber(targetPoint.number))
        }
    }

    /**
     * The test uses a square, not a circle. With radius 20, an offset of (15, 15) counts as
     * pointed even though its straight-line distance is about 21.2.
     */
    private fun targetPointed(pointerPosition: Point, currentTargetPosition: Point, radius: Int): Boolean {
        val deltaX = abs(pointerPosition.x - currentTargetPosition.x)
        val deltaY = abs(pointerPosition.y - currentTargetPosition.y)
        return deltaX <= radius && deltaY <= radius
    }

    /**
     * The ready-to-capture state is drawn only when the active target actually changes, not on
     * every repeated callback for the same target.
     */
    private fun setNewCurrentTargetIfChanged(nextTarget: Int) {
        if (activeTarget != nextTarget) {
            activeTarget = nextTarget
            pointsDrawer.drawTargetReadyToCapture(activeTarget)
        }
    }

    /**
     * Skipped while activeTarget is 0 or negative. The argument, activeTarget - 1, equals the SDK
     * number of the active target.
     */
    private fun updateDottedLineNodeAfterFirstTargetJoined() {
        if (activeTarget > 0) {
            (sceneDrawer as JoinThePointsSceneDrawer).updatePointerNode(activeTarget - 1)
        }
    }

    private fun updateTargetNodesAfterJoin() {
        (sceneDrawer as JoinThePointsSceneDrawer).updateTargetNodes(activeTarget)
    }

    /**
     * The interpolator is stopped before the base class stops, and local state is cleared last.
     */
    override fun stop() {
        if (jtpSettings.useInterpolation) {
            interpolator.stop()
        }
        super.stop()
        cleanController()
    }

    override fun destroy() {
        super.destroy()
        cleanController()
    }

    /**
     * After this, the next pointer callback places the starting point again, the next target
     * callback resizes it again, and targetsCount is taken again from the next stability callback.
     */
    private fun cleanController() {
        captureInformation.reset()
        currentTarget = null
        startingPointSet = false
        startingPointSizeSet = false
    }

    private fun placeStartingPointAndEnablePointerIfUnset(point: Point) {
        if (!startingPointSet) {
            (sceneDrawer as JoinThePointsSceneDrawer).drawStartingPointAt(point)
            pointsDrawer.pointerVisible()
            startingPointSet = true
        }
    }

    /**
     * The starting point is sized and shown on the first displayable target callback.
     */
    private fun resizeStartingPointIfUnset() {
        if (!startingPointSizeSet) {
            (sceneDrawer as JoinThePointsSceneDrawer).setStartingPointSizeAndShow()
            startingPointSizeSet = true
        }
    }

    private fun properTargetNumber(actualTargetNumber: Int) = actualTargetNumber + 1
}
