package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo

import kotlinx.coroutines.channels.consumeEach

internal class MovementCollector(private val monitor: MovementMonitor) {
    suspend fun collect() {
        val rotationChannel = monitor.rotationProvider.startRotationUpdates()
        listOf(
            RotationStateProducer(rotationChannel)
        ).forEach {
            it.channel.consumeEach { movement ->
                val changed = movement != MotionType.NOT_MOVING || monitor.lastMovement != MotionType.NOT_MOVING
                monitor.lastMovement = movement
                if (changed) {
                    when (movement) {
                        MotionType.NOT_MOVING -> monitor.onMovement(FaceCaptureInfo.DEVICE_MOVEMENT_ENDED)
                        MotionType.ROTATION -> monitor.onMovement(FaceCaptureInfo.DEVICE_MOVEMENT_ROTATION)
                        else -> {}
                    }
                }
            }
        }
    }
}
