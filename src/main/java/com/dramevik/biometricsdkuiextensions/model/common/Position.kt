package com.dramevik.biometricsdkuiextensions.model.common

/** A position on the scene, in pixels. */
data class Position(val x: Float, val y: Float)
