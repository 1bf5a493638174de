/*
 * Pairs start and end colors; GradientBuilder fills both with parsed color ints.
 */
package com.dramevik.biometricsdkuiextensions.settings

data class Gradient(
    val resourceIdColorStart: Int,
    val resourceIdColorEnd: Int
)
