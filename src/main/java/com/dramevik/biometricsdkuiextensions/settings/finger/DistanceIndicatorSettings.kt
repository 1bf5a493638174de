/*
 * Pairs an optional DistanceRange with a Boolean flag named show.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

data class DistanceIndicatorSettings(
    val distanceRange: DistanceRange?,
    val show: Boolean
)
