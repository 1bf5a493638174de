/*
 * Shows tapping feedback for one second: run() calls showListener, then posts hideListener to the
 * main looper after displayTime. Further run() calls do nothing while tapping stays TAPPED, which
 * lasts until the posted hide resets it.
 */
package com.dramevik.biometricsdkuiextensions.settings

import android.os.Handler
import android.os.Looper

import java.util.concurrent.TimeUnit

internal class TappingController(
    private val showListener: () -> Unit,
    private val hideListener: () -> Unit
) {
    private val displayTime = TimeUnit.SECONDS.toMillis(1)
    private var tapping: Tapping = Tapping.NO_TAPPED

    fun run() {
        if (tapping == Tapping.NO_TAPPED) {
            tapping = Tapping.TAPPED
            showListener.invoke()
            Handler(Looper.getMainLooper()).postDelayed({
                hideListener.invoke()
                tapping = Tapping.NO_TAPPED
            }, displayTime)
        }
    }
}
