package com.dramevik.biometricsdkuiextensions.settings

/**
 * DeviceVerticalTiltFeedback
 *
 * @property enabled feature is enabled
 * @property colorBackground background color
 * @property colorImage image color
 * @property colorText text color
 * @property textResId text
 */
data class DeviceVerticalTiltFeedback(
    val enabled: Boolean,
    val colorBackground: Int,
    val colorImage: Int,
    val colorText: Int,
    val textResId: Int
)
