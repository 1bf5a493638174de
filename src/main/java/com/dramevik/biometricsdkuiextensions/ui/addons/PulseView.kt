/*
 * Pulse animation contract: supply settings and neutral radius, then start one pulse, start
 * repeated pulsing, or stop.
 */
package com.dramevik.biometricsdkuiextensions.ui.addons

import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.PulseAnimationSettings

interface PulseView {
    fun applySettings(settings: PulseAnimationSettings)
    fun passNeutralRadiusWithMargin(radius: Float, margin: Float)
    fun singlePulse()
    fun startPulsing()
    fun stopPulsing()
}
