package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class MovementMonitor(
    val onMovement: (FaceCaptureInfo) -> Unit,
    val rotationProvider: RotationVectorSensor
) {
    private val scope = CoroutineScope(Dispatchers.Default)
    var lastMovement = MotionType.NOT_MOVING
    private var hasMoved = false
}
