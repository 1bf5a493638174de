/*
 * Adds capture errors tied to a lifecycle phase, keeping the phase name and the Throwable's text.
 * They are also BioSdkCaptureError cases with code UNKNOWN, so the converter turns them into
 * technical exceptions.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.model

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

sealed class BioSdkLifecycleCaptureError(val phase: String, val exception: String) : BioSdkCaptureError(CaptureError.UNKNOWN)  {
    class Setup(e: Throwable) : BioSdkLifecycleCaptureError(Phase.SETUP.value, e.toString())
    class Start(e: Throwable) : BioSdkLifecycleCaptureError(Phase.START.value, e.toString())
    class Stop(e: Throwable) : BioSdkLifecycleCaptureError(Phase.STOP.value, e.toString())
    class Destroy(e: Throwable) : BioSdkLifecycleCaptureError(Phase.DESTROY.value, e.toString())

    /**
     * Prints, for example, "Start(START, java.lang.IllegalStateException: busy)".
     */
    override fun toString(): String = "${javaClass.simpleName}($phase, $exception)"

    enum class Phase(val value: String) {
        SETUP("SETUP"),
        START("START"),
        STOP("STOP"),
        DESTROY("DESTROY")
    }
}
