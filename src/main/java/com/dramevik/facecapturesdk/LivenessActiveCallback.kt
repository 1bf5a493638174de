package com.dramevik.facecapturesdk

/**
 * MSC callback for liveness active capture event notifications.
 *
 * Reports real-time feedback during liveness active capture including:
 * - Face position tracking via [FaceMovementDetector]
 * - Target motion guidance (current position, target number, sequence progress)
 * - Display flags for target and current position indicators
 *
 * @property dataHandler The ResultListener for forwarding responses
 * @property faceMovementDetector The detector for face position updates
 * @property mscWrapper The MSC controller for reading overlay parameters
 */
internal class LivenessActiveCallback(
    private val dataHandler: ResultListener,
    private val faceMovementDetector: FaceMovementDetector,
    private val mscWrapper: MscWrapper,
) : TypedMscCallback(MscEvent.LIVENESS_ACTIVE) {

    override fun Callback() {
        // Update face position
        val currentX = mscWrapper.getIntParameter(OverlayParameter.CURRENT_X.code)
        val currentY = mscWrapper.getIntParameter(OverlayParameter.CURRENT_Y.code)
        if (allNonNull(currentX, currentY)){
            faceMovementDetector.updateFacePosition(
                Pair(currentX!!,currentY!!)
            )
        }

        // Send the complete overlay response with face tracking info
        dataHandler.onResult(
            LivenessActiveResponse(
                previewWidth = mscWrapper.getIntParameter(ImageParameter.PREVIEW_WIDTH.code),
                sequenceCount = mscWrapper.getIntParameter(OverlayParameter.SEQUENCE_COUNT.code),
                sequenceCurrent = mscWrapper.getIntParameter(OverlayParameter.SEQUENCE_CURRENT.code),
                targetX = mscWrapper.getIntParameter(OverlayParameter.TARGET_X.code),
                targetY = mscWrapper.getIntParameter(OverlayParameter.TARGET_Y.code),
                targetRadius = mscWrapper.getIntParameter(OverlayParameter.TARGET_RADIUS.code),
                currentX = currentX,
                currentY = currentY,
                targetNumber = mscWrapper.getIntParameter(OverlayParameter.TARGET_NUMBER.code),
                stability = mscWrapper.getIntParameter(OverlayParameter.STABILITY.code),
                displayTarget = mscWrapper.getIntParameter(OverlayParameter.DISPLAY_TARGET.code)
                    ?.let { it != 0 } ?: true,
                displayCurrent = mscWrapper.getIntParameter(OverlayParameter.DISPLAY_CURRENT.code)
                    ?.let { it != 0 } ?: true,
            )
        )
    }
}
