/*
 * Holds one finger tracking box as its center point, size and orientation.
 */
package com.dramevik.smartsdk.analytics.event

data class FingerBox(
    val centerX:Int,
    val centerY:Int,
    val width:Int,
    val height:Int,
    val orientation: Int
)
