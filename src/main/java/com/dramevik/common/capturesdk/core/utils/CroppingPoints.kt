package com.dramevik.common.capturesdk.core.utils

/**
 * This class represents cropping points
 **/
data class CroppingPoints(
    val topLeftX: Double,
    val topLeftY: Double,
    val topRightX: Double,
    val topRightY: Double,
    val bottomRightX: Double,
    val bottomRightY: Double,
    val bottomLeftX: Double,
    val bottomLeftY: Double
)
