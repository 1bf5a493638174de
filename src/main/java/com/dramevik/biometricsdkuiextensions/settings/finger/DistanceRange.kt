/*
 * Holds four Float bounds, and the constructor does not check how they are ordered.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

data class DistanceRange(
    val rangeMin: Float,
    val optimalMin: Float,
    val optimalMax: Float,
    val rangeMax: Float
)
