/*
 * Carries drawing data as a list of rectangle nodes that all share one corner radius setting.
 */
package com.dramevik.biometricsdkuiextensions.model.drawing

import com.dramevik.biometricsdkuiextensions.settings.finger.CornerRadiusSettings

class DrawingRect(
    val rects: List<RectNode>,
    val cornerRadiusSettings: CornerRadiusSettings
) : DrawingData()
