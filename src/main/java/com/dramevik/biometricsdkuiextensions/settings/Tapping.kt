package com.dramevik.biometricsdkuiextensions.settings

/**
 * Status of tapping feedback, described by animation
 */
internal enum class Tapping {
    TAPPED,
    NO_TAPPED
}
