/*
 * Turns each LivenessActiveResponse into pointer, target and target-count callbacks on the
 * aggregator, and sends each one only when it differs from what was last sent. The response is
 * handled in three independent parts. Each part runs only when the fields it reads are present, so
 * a partial response can still update one part. The fields hold the last sent pointer, a map of
 * targets keyed by number, the last stability and sequence count, and a flag that keeps target 0
 * current until a response reports it as not current. X coordinates are mirrored against
 * previewWidth before use.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.PointerInfo
import com.dramevik.capture.face.api.model.TargetInfo

internal class LivenessResponseProcessor(private val aggregator: CaptureCallback) : ResultListener {
    private var lastPointer: PointerInfo? = null
    private var currentTarget: TargetInfo? = null
    /**
     * While true, known targets are stored with current equal to (targetNumber == 0), whatever the
     * response says.
     */
    private var zeroTargetActive = false
    /**
     * Last sent state of each target by number; entries are replaced, never removed.
     */
    private val targets = HashMap<Int, TargetInfo>()
    /**
     * The -1 starting values make the first stability/count pair count as a change unless both are
     * -1.
     */
    private var lastStability = -1
    private var lastSequenceCount = -1

    // Remembers the new pointer when it differs from the last one
    private fun isPointerChanged(x: Int, y: Int, show: Boolean): Boolean {
        val previous = lastPointer
        if (previous != null && previous.x == x && previous.y == y && previous.show == show) {
            return false
        }
        lastPointer = PointerInfo(x, y, show)
        return true
    }

    private fun isTargetChanged(target: TargetInfo, completeness: Float): Boolean {
        // An exact float compare works because both sides come from the same int-to-fraction
        // scaling.
        return target.completeness != completeness
    }

    private fun isCodeChanged(stability: Int, sequenceCount: Int): Boolean {
        return stability != lastStability || sequenceCount != lastSequenceCount
    }

    private fun updateTarget(
        x: Int,
        y: Int,
        radius: Int,
        show: Boolean,
        targetNumber: Int,
        completeness: Int,
        current: Boolean
    ): Boolean {
        var curr = current
        // Completeness is a clamped percentage scaled to 0..1: 42 gives 0.42, 150 gives 1.0 and -5
        // gives 0.0.
        val coercedCompl = completeness.coerceIn(0, 100).div(100f)

        // A report of target 0 as not current clears the override before any other step.
        if (targetNumber == 0 && !curr) {
            zeroTargetActive = false
        }

        val newTarget: TargetInfo
        // A target number not seen before is always stored, made currentTarget and reported.
        if (targets.isEmpty() || targets.containsKey(targetNumber).not()) {
            if (targetNumber == 0) {
                // A new target 0 is marked current whatever the caller passed, and it turns the
                // override on.
                newTarget = TargetInfo(x, y, show, radius, targetNumber, coercedCompl, true)
                targets[targetNumber] = newTarget
                currentTarget = newTarget
                zeroTargetActive = true
            } else {
                newTarget = TargetInfo(x, y, show, radius, targetNumber, coercedCompl, false)
                targets[targetNumber] = newTarget
                currentTarget = newTarget
            }
            return true
        } else {
            // While the override is on, only target 0 counts as current: target 2 passed with
            // current true is stored as false.
            if (zeroTargetActive) {
                curr = targetNumber == 0
            }
            val previousTarget = targets[targetNumber]
            // A known target is replaced only when its current or show flag, position, radius or
            // completeness differs from the stored copy.
            if (previousTarget == null
                || previousTarget.current != curr
                || previousTarget.show != show
                || !(previousTarget.x == x && previousTarget.y == y && previousTarget.radius == radius)
                || isTargetChanged(previousTarget, coercedCompl)
            ) {
                newTarget =
                    TargetInfo(x, y, show, radius, targetNumber, coercedCompl, curr)
                targets[targetNumber] = newTarget
                currentTarget = newTarget
                return true
            }
            return false
        }
    }

    override fun onResult(livenessActiveResponse: LivenessActiveResponse) {
        if (allNonNull(livenessActiveResponse.previewWidth,
            livenessActiveResponse.currentX,
            livenessActiveResponse.currentY,
            livenessActiveResponse.displayCurrent)) {
            // X is mirrored: previewWidth 720 and currentX 100 give x 620.
            val x: Int = livenessActiveResponse.previewWidth!!.toInt() - livenessActiveResponse.currentX!!.toInt()
            val y: Int = livenessActiveResponse.currentY!!.toInt()
            val show: Boolean = livenessActiveResponse.displayCurrent!!
            if (isPointerChanged(x, y, show)) {
                aggregator.onPointerInfo(
                    PointerInfo(x, y, show)
                )
            }
        }
        if (allNonNull(livenessActiveResponse.previewWidth,
            livenessActiveResponse.targetX,
            livenessActiveResponse.targetY,
            livenessActiveResponse.targetRadius,
            livenessActiveResponse.displayTarget,
            livenessActiveResponse.targetNumber,
            livenessActiveResponse.stability,
            livenessActiveResponse.sequenceCurrent)) {
            val previewWidthWithOffset = livenessActiveResponse.previewWidth!!.toInt() - livenessActiveResponse.targetX!!.toInt()
            val targetNumber = livenessActiveResponse.targetNumber!!.toInt()
            // sequenceCurrent is part of the null check above, so it is present here.
            val current = targetNumber == livenessActiveResponse.sequenceCurrent!!.toInt()
            if (updateTarget(
                    previewWidthWithOffset,
                    livenessActiveResponse.targetY!!.toInt(),
                    livenessActiveResponse.targetRadius!!.toInt(),
                    livenessActiveResponse.displayTarget!!,
                    targetNumber,
                    livenessActiveResponse.stability!!,
                    current
                )
            ) {
                // After a true return, currentTarget holds the target just stored.
                currentTarget?.let { aggregator.onTargetInfo(it) }
            }
        }
        if (allNonNull(livenessActiveResponse.stability,
            livenessActiveResponse.sequenceCount)) {
            // A change in either value sends the callback, but only sequenceCount is passed on.
            if (isCodeChanged(livenessActiveResponse.stability!!.toInt(), livenessActiveResponse.sequenceCount!!.toInt())) {
                lastStability = livenessActiveResponse.stability!!.toInt()
                lastSequenceCount = livenessActiveResponse.sequenceCount!!.toInt()
                aggregator.onCodeChanged(lastSequenceCount)
            }
        }
    }
}
