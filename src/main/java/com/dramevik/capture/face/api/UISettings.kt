package com.dramevik.capture.face.api

import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.JoinThePointsCaptureSettings
import com.dramevik.biometricsdkuiextensions.settings.face.passive.PassiveCaptureSettings
import com.dramevik.biometricsdkuiextensions.settings.face.passivevideo.PassiveVideoCaptureSettings

/**
 * Encapsulates settings related to Face UI
 * @property passiveVideoCaptureSettings The [PassiveVideoCaptureSettings] UI settings to be applied
 * @property passiveCaptureSettings The [PassiveCaptureSettings] UI settings to be applied
 * @property joinThePointsCaptureSettings The [JoinThePointsCaptureSettings] UI settings to be applied
 */
data class UISettings @JvmOverloads constructor(
    val passiveVideoCaptureSettings: PassiveVideoCaptureSettings? = null,
    val passiveCaptureSettings: PassiveCaptureSettings? = null,
    val joinThePointsCaptureSettings: JoinThePointsCaptureSettings? = null
)
