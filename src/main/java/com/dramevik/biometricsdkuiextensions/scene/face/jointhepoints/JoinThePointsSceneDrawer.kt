/*
 * Draws the join-the-points face scene: it places a pointer and the target views supplied by the
 * scene view, and renders the lines joining them. Every position is rescaled and then offset by
 * the padding and a scale-derived margin before it reaches a view. Lines are kept as two cached
 * parts: solid segments between consecutive captured targets, and one dotted segment from the last
 * captured target to the pointer. updateTargetNodes and updatePointerNode each rebuild one part
 * and call drawLines, which merges both into a single DrawingPath. Success and failure animations
 * redraw the cached lines with the pointer disabled, and destroy clears both parts and the
 * drawing.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.widget.FrameLayout

import com.dramevik.biometricsdkuiextensions.model.common.Point
import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingNone
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingPath
import com.dramevik.biometricsdkuiextensions.model.drawing.PathNode
import com.dramevik.biometricsdkuiextensions.scene.SceneDrawer
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.JoinThePointsSceneSettings
import com.dramevik.biometricsdkuiextensions.ui.animator.JoinThePointsSceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.animator.SceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.scene.pointer.PointerView
import com.dramevik.biometricsdkuiextensions.ui.scene.target.TargetView
import com.dramevik.biometricsdkuiextensions.ui.scene.view.Scene

/**
 * margin is read only by getMargin, which turns it into the per-axis offset passed with every
 * position update.
 */
internal class JoinThePointsSceneDrawer(
    scale: Scale2D,
    sceneView: Scene,
    settings: JoinThePointsSceneSettings,
    private val margin: Int
) : SceneDrawer(scale, sceneView), JoinThePointsDrawer {

    private val pointerView: PointerView = sceneView.retrievePointerView()
    private val targetList: List<TargetView> = sceneView.retrieveTargetViews()
    /**
     * Dotted segment to the pointer. It is null until updatePointerNode first runs and again after
     * destroy; while it is null, drawLines draws the target segments only.
     */
    private var pointerNode: PathNode? = null
    /**
     * Solid segments between captured targets. updateTargetNodes replaces the whole list rather
     * than appending to it.
     */
    private var targetNodes: List<PathNode> = mutableListOf()
    /**
     * The solid paint takes its alpha from settings.lineOpacity, while the dotted paint keeps full
     * white opacity.
     */
    private val lineStyleSolid: Paint = lineStyleSolid(settings)
    private val linestyleDotted: Paint = lineStyleDotted()

    override fun onStart() {
        // INVISIBLE hides the covering view but keeps its layout space.
        sceneView.retrieveCoveringView().visibility = View.INVISIBLE
    }

    /**
     * The drawing view must be a FrameLayout, otherwise the cast throws ClassCastException.
     */
    override fun animator(): SceneAnimator =
        JoinThePointsSceneAnimator(sceneView.retrieveCoveringView(), sceneView.retrieveDrawingView() as FrameLayout)

    override fun pointerVisible() {
        pointerView.enable()
    }

    override fun pointerInvisible() {
        pointerView.disable()
    }

    /**
     * Both overloads rescale the position and pass the same padding and margin, so the pointer and
     * the targets share one coordinate mapping.
     */
    override fun drawPointerAt(position: Point) {
        val rp = rescalePosition(position)
        pointerView.updatePosition(rp, leftPadding, topPadding, getMargin())
    }

    override fun drawPointerAt(position: Position) {
        val rp = rescalePosition(position)
        pointerView.updatePosition(rp, leftPadding, topPadding, getMargin())
    }

    /**
     * The radius is added to both x and y of a view's position when line endpoints are built.
     */
    private fun targetOffset(targetNumber: Int) = targetList[targetNumber].radius()

    private fun pointerOffset() = pointerView.radius()

    override fun drawTargetAt(position: Point, targetNumber: Int) {
        val rp = rescalePosition(position)
        // updatePosition returns the target, so spawn runs on the same view after it has moved.
        targetList[targetNumber].updatePosition(rp, leftPadding, topPadding, getMargin()).spawn(targetNumber)
    }

    override fun drawStability(stability: Int, targetNumber: Int) {
        targetList[targetNumber].updateStability(stability)
    }

    override fun animateSuccess(onAnimationEnd: () -> Unit) {
        // Success is always shown on the final target in the list. Redrawing with the last index
        // leaves out the dotted pointer segment.
        val lastTarget = targetList.last()
        lastTarget.captureSuccessIcon()
        sceneView.retrievePointerView().disable()
        forceRedrawingLine(targetList.size - 1)
        animator.animateCaptureSuccess(lastTarget.view(), onAnimationEnd)
    }

    override fun animateCaptureFailure(activeTarget: Int, onAnimationEnd: () -> Unit) {
        // A value of -1 means no target is active: nothing is animated and the callback runs at
        // once.
        if (activeTarget != -1) {
            val target = targetList[activeTarget]
            target.captureFailureIcon()
            sceneView.retrievePointerView().disable()
            // The pointer is disabled first, so the redraw shows only the solid segments.
            // activeTarget - 1 is the last captured index, which is -1 when the first target was
            // active.
            forceRedrawingLine(activeTarget - 1)
            animator.animateCaptureFailure(target.view(), onAnimationEnd)
        } else {
            onAnimationEnd()
        }
    }

    override fun animateTimeoutFailure(activeTarget: Int, onAnimationEnd: () -> Unit) {
        if (activeTarget != -1) {
            val target = targetList[activeTarget]
            target.captureFailureIcon()
            sceneView.retrievePointerView().disable()
            // Same steps as capture failure, but with the timeout animation.
            forceRedrawingLine(activeTarget - 1)
            animator.animateTimeout(target.view(), onAnimationEnd)
        } else {
            onAnimationEnd()
        }
    }

    override fun drawTargetReadyToCapture(targetNumber: Int) {
        targetList[targetNumber].setActive()
    }

    override fun drawTargetCaptured(targetNumber: Int) {
        targetList[targetNumber].setCaptured()
    }

    fun drawStartingPointAt(position: Point) {
        val rp = rescalePosition(position)
        targetList[0].updatePosition(rp, leftPadding, topPadding, getMargin())
    }

    fun setStartingPointSizeAndShow() {
        // Target 0 serves as the starting point, and only the horizontal scale is used for its
        // size.
        targetList[0].setStartingPointSizeAndShow(scale.x).setStartingPoint()
    }

    override fun setTargetSize(targetNumber: Int, size: Int) {
        targetList[targetNumber].setSizeAndShow(size, scale.x)
    }

    override fun drawTargetPointing(targetNumber: Int) {
        val target = targetList[targetNumber]
        target.pointed()
    }

    override fun drawTargetNoMorePointed(targetNumber: Int) {
        val target = targetList[targetNumber]
        target.notPointed()
    }

    override fun drawPointerCollisionWithActiveTarget() {
        pointerView.pointerOverActiveTarget()
    }

    override fun drawPointerNoCollisionWithActiveTarget() {
        pointerView.pointerLeftActiveTarget()
    }

    /**
     * lastCapturedTarget only decides whether the pointer segment is appended. That segment is
     * left out once the final target is captured or while the pointer is disabled. Target segments
     * come from the cached list, so call updateTargetNodes first when the captures change.
     */
    fun drawLines(lastCapturedTarget: Int) {
        val nodes = mutableListOf<PathNode>().also {
            it.addAll(targetNodes)
            if (!isLastTarget(lastCapturedTarget) && isPointerEnabled()) {
                pointerNode?.let { pointerNode -> it.add(pointerNode) }
            }
        }
        sceneView.retrieveDrawingView().passDrawingData(DrawingPath(nodes))
    }

    fun updatePointerNode(lastCapturedTarget: Int) {
        // Throws IndexOutOfBoundsException unless lastCapturedTarget is a valid index. The new
        // segment runs from the pointer to that target.
        pointerNode = calculatePathBetweenLastTargetAndPointer(
            pointerView.position(),
            targetList[lastCapturedTarget].position(),
            pointerOffset(),
            targetOffset(lastCapturedTarget)
        )
        pointerView.updateOriginPosition(targetList[lastCapturedTarget].position())
        drawLines(lastCapturedTarget)
    }

    fun updateTargetNodes(lastCapturedTarget: Int) {
        val tNodes = mutableListOf<PathNode>()
        // For lastCapturedTarget = 2 the loop adds the segments 1 to 0 and 2 to 1. For 0 or any
        // negative value the list stays empty.
        if (lastCapturedTarget >= 0) {
            for (i in 0..lastCapturedTarget) {
                if (i - 1 >= 0) {
                    val pathNode = calculatePathBetweenTargets(
                        targetList[i].position(),
                        targetList[i - 1].position(),
                        targetOffset(i),
                        targetOffset(i - 1)
                    )
                    tNodes.add(pathNode)
                }
            }
        }
        targetNodes = tNodes
        drawLines(lastCapturedTarget)
    }

    private fun isLastTarget(targetNumber: Int) =
        targetNumber == targetList.size - 1

    private fun calculatePathBetweenTargets(
        p1: Position,
        p2: Position,
        offsetP1: Float,
        offsetP2: Float
    ): PathNode {
        val path = Path()
        // Each endpoint is shifted by its own view's radius on both axes.
        path.moveTo(p1.x + offsetP1, p1.y + offsetP1)
        path.lineTo(p2.x + offsetP2, p2.y + offsetP2)
        return PathNode(path, lineStyleSolid)
    }

    private fun calculatePathBetweenLastTargetAndPointer(
        pointerPosition: Position, targetPosition: Position,
        pointerOffset: Float, targetOffset: Float
    ): PathNode {
        val pathPointerLastTarget = Path()
        // On a new Path, rMoveTo starts from (0,0), so this acts like moveTo to the pointer's
        // shifted position.
        pathPointerLastTarget.rMoveTo(pointerPosition.x + pointerOffset, pointerPosition.y + pointerOffset)
        pathPointerLastTarget.lineTo(targetPosition.x + targetOffset, targetPosition.y + targetOffset)
        return PathNode(pathPointerLastTarget, linestyleDotted)
    }

    private fun lineStyleDotted(): Paint {
        val paint = lineStyle()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = LINE_STROKE_WIDTH_DOTTED
        paint.pathEffect = DashPathEffect(LINE_DOTTED_INTERVALS, LINE_DOTTED_PHASE)
        return paint
    }

    private fun lineStyleSolid(settings: JoinThePointsSceneSettings): Paint {
        val paint = lineStyle()
        // For example, a lineOpacity of 0.5 gives alpha 128, because 255 * 0.5 + 0.5 = 128.0.
        paint.alpha = settings.lineOpacity.opacityToAlpha()
        paint.strokeWidth = LINE_STROKE_WIDTH_SOLID
        return paint
    }

    private fun lineStyle(): Paint {
        val paint = Paint()
        paint.color = LINE_COLOR
        paint.style = LINE_STYLE
        return paint
    }

    private fun Float.opacityToAlpha(): Int =
        (255 * this + 0.5f).toInt()

    private fun forceRedrawingLine(lastCapturedTargetNumber: Int) {
        drawLines(lastCapturedTargetNumber)
    }

    private fun isPointerEnabled() =
        sceneView.retrievePointerView().enabled()

    private fun getMargin(): Pair<Int, Int> {
        // With margin 20 and scale.x 1.5: 20 * 1.5 = 30, minus 20 is 10, times 1.5 is 15. A scale
        // of 1 gives 0, and a scale below 1 gives a negative offset.
        val margX = (((margin * scale.x) - margin) * scale.x).toInt()
        val margY = (((margin * scale.y) - margin) * scale.y).toInt()
        return margX to margY
    }

    /**
     * Restart values to init state
     */
    override fun destroy() {
        // Clearing the cached nodes makes the next drawLines start from an empty path.
        pointerInvisible()
        sceneView.retrieveDrawingView().passDrawingData(DrawingNone())
        pointerNode = null
        targetNodes = mutableListOf()
    }

    companion object {
        /**
         * Dashes are 20 on and 20 off, starting 5 units into the pattern.
         */
        private const val LINE_DOTTED_PHASE = 5f
        private const val LINE_STROKE_WIDTH_DOTTED = 17f
        private const val LINE_STROKE_WIDTH_SOLID = 12f
        private val LINE_DOTTED_INTERVALS = floatArrayOf(20f, 20f)
        private val LINE_STYLE = Paint.Style.STROKE
        private const val LINE_COLOR = Color.WHITE
    }
}
