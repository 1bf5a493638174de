/*
 * Pairs the frame ids to check with the resolution those frames are expected to have.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.Resolution

internal data class FrameVerifierConfiguration(
    val framesIdToCheck: List<Int>,
    val expectedFrameResolution: Resolution
) {

    override fun toString(): String =
        "FrameVerifierConfiguration(framesIdToCheck=$framesIdToCheck, expectedFrameResolution=$expectedFrameResolution)"
}
