/*
 * A mutable builder for CornerRadiusSettings in which both radii default to 0f.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

class CornerRadiusSettingsBuilder {
    var rx = 0f
    var ry = 0f

    fun build() = CornerRadiusSettings(
        rx = rx,
        ry = ry)
}
