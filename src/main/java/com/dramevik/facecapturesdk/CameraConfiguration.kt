package com.dramevik.facecapturesdk

/**
 * CameraConfiguration
 * -----------------------------------------
 * Represents the camera and torch (flash) state
 * for a capture session.
 *
 * ## Properties
 *
 * @property torch
 * Indicates whether the torch (flash light) is turned on or off.
 *
 * @property cameraSide
 * Specifies which camera is active.
 */
internal data class CameraConfiguration(
    val torch: SwitchState,
    val cameraSide: CameraFacing
)
