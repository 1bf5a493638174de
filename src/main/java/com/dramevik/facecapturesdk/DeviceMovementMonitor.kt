package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.CaptureFeedback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class DeviceMovementMonitor(
    private val rotationProvider: OrientationSensor,
    private val dispatcher: CoroutineDispatcher
) {
    private var deviceMovementCallback: ((CaptureFeedback) -> Unit)? = null
    private var started: Boolean = false
    private var movementState: MotionStatus = MotionStatus.NOT_MOVING
    private val scope = CoroutineScope(dispatcher)

    /**
     * Stops monitor sensor changes.
     */
    fun stop() {
        if (started) {
            started = false
            rotationProvider.stopListening()
        }
    }

    /**
     * Starts monitor sensor changes.
     * @param deviceMovement Called when the device starts moving and when it stops moving again.
     */

    fun start(deviceMovement: (CaptureFeedback) -> Unit) {
        if (!started) {
            started = true
            deviceMovementCallback = deviceMovement
            scope.launch {
                createMovementFlows().forEach { flow ->
                    flow.getResultChannel().consumeEach { dataPoint ->
                        updateMovementState(dataPoint)
                    }
                }
            }
        }
    }

    private fun createMovementFlows(): List<ResultChannelProvider> {
        val rotationChannel = rotationProvider.startListening()
        return listOf(
            RotationTracker(
                rotationChannel,
                dispatcher
            )
        )
    }

    private fun updateMovementState(state: MotionStatus) {
        val noChangeInMovement = (state == MotionStatus.NOT_MOVING && state == movementState)
        movementState = state
        if (noChangeInMovement) return
        val error = when (state) {
            MotionStatus.ROTATION -> CaptureFeedback.DEVICE_MOVEMENT_DETECTED
            MotionStatus.NOT_MOVING -> CaptureFeedback.DEVICE_MOVEMENT_ENDED
            else -> return
        }
        deviceMovementCallback?.invoke(error) ?: return
    }
}
