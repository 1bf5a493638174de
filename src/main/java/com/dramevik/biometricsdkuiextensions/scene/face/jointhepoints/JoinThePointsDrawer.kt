/*
 * Declares the drawing calls for a join-the-points face capture. Each target is addressed by its
 * number, and a pointer is moved, restyled on collision and shown or hidden. The end animations
 * report completion through a callback.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints

import com.dramevik.biometricsdkuiextensions.model.common.Point
import com.dramevik.biometricsdkuiextensions.model.common.Position

interface JoinThePointsDrawer {
    // Targets
    fun setTargetSize(targetNumber: Int, size: Int)
    fun drawTargetCaptured(targetNumber: Int)
    fun drawTargetNoMorePointed(targetNumber: Int)
    fun drawTargetPointing(targetNumber: Int)
    fun drawTargetReadyToCapture(targetNumber: Int)
    /**
     * Targets are placed with a Point only, while the pointer also accepts a Position.
     */
    fun drawTargetAt(position: Point, targetNumber: Int)

    // Pointer
    fun drawPointerAt(position: Position)
    fun drawPointerAt(position: Point)
    fun drawPointerNoCollisionWithActiveTarget()
    fun drawPointerCollisionWithActiveTarget()
    fun pointerVisible()
    fun pointerInvisible()
    /**
     * Shows a stability value for the given target.
     */
    fun drawStability(stability: Int, targetNumber: Int)

    // Animations
    fun animateSuccess(onAnimationEnd: () -> Unit)
    /**
     * Receives the active target number and calls onAnimationEnd once the failure animation
     * finishes.
     */
    fun animateCaptureFailure(activeTarget: Int, onAnimationEnd: () -> Unit)
    fun animateTimeoutFailure(activeTarget: Int, onAnimationEnd: () -> Unit)
}
