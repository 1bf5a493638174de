/*
 * Fixed set of three feedback capture modes, with ordinals that follow declaration order.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

enum class FeedbackCapture {
    PASSIVE_VIDEO,
    PASSIVE,
    CR2D
}
