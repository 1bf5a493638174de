package com.dramevik.biometricsdkuiextensions.model.common

/**
 * 2D scale simple structure.
 * Could be used for width,height scale like
 */
data class Scale2D(val x: Float, val y: Float)
