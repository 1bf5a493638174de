/*
 * Lists the pointer behaviours; PointerSettingsBuilder defaults to PULSING.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

enum class PointerType {
    PULSING,
    TRACKING
}
