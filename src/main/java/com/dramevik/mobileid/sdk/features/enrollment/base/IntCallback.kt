/*
 * Forwards an integer error code to the front-capture view model's error method.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

internal class IntCallback(private val host: CaptureIdFrontViewModel) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        host.error(p1)
    }
}
