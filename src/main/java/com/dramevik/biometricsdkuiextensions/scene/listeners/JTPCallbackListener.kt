/*
 * Receives capture progress through three update overloads: a target count with a stability value,
 * a Cr2dTargetPoint, or a Cr2dCurrentPoint.
 */
package com.dramevik.biometricsdkuiextensions.scene.listeners

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint

internal interface JTPCallbackListener {

    fun update(targetsNumber: Int , stability: Int)
    fun update(targetPoint: Cr2dTargetPoint)
    fun update(currentPoint: Cr2dCurrentPoint)

}
