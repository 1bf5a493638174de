package com.dramevik.biometricsdkuiextensions.model.common

/** A point of the capture preview, in pixels. */
data class Point(val x: Int, val y: Int)
