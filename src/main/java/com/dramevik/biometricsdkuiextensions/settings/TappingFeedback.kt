/*
 * Immutable value holding whether tapping feedback is enabled, along with its colors and string
 * resource IDs.
 */
package com.dramevik.biometricsdkuiextensions.settings

data class TappingFeedback(
    val enabled: Boolean,
    val colorBackground: Int,
    val colorImage: Int,
    val colorTextH1: Int,
    val textH1ResId: Int,
    val colorText: Int,
    val textResId: Int
)
