package com.dramevik.biometricsdkuiextensions.utils.verticalposition

/**
 * Device positions reported by a [PositionStrategy].
 */
public enum class DevicePosition {
    /**
     * Only values a strategy may send to the start callback.
     */
    VERTICAL,
    VERTICAL_TILT
}
