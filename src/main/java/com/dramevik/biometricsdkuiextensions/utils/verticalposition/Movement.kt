package com.dramevik.biometricsdkuiextensions.utils.verticalposition

/**
 * Represents the movement from one point to another.
 */
sealed class Movement {
    /**
     * Angles in degrees about the x, y and z axes, zero by default.
     */
    class Rotation(
        val x: Float = 0.0f,
        val y: Float = 0.0f,
        val z: Float = 0.0f
    ) : Movement()
}
