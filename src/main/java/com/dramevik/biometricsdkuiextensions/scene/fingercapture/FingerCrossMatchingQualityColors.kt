/*
 * Fixed outline colours by finger quality: red for low, yellow for medium, green for high.
 */
package com.dramevik.biometricsdkuiextensions.scene.fingercapture

import android.graphics.Color

internal object FingerCrossMatchingQualityColors {

    internal val LOW = Color.RED
    internal val MEDIUM = Color.YELLOW
    internal val HIGH = Color.GREEN
}
