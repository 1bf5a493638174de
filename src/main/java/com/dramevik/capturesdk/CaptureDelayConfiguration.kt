/*
 * Holds the capture-throttling settings, with Gson key names given by @SerializedName and a
 * default for each value.
 */
package com.dramevik.capturesdk

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

data class CaptureDelayConfiguration(
    @SerializedName("maxCapturesBeforeDelay")
    val maxCapturesBeforeDelay: Int = defaultMaxCapturesBeforeDelay,
    @SerializedName("timeCaptureDelayArray")
    val timeCaptureDelayArray: List<Long> = defaultTimeCaptureDelays,
) {
    companion object {
        private const val defaultMaxCapturesBeforeDelay = 5
        /**
         * Each delay is stored in seconds: 60, 300, 900 and 3600.
         */
        private val defaultTimeCaptureDelays = listOf(
            TimeUnit.MINUTES.toSeconds(1),
            TimeUnit.MINUTES.toSeconds(5),
            TimeUnit.MINUTES.toSeconds(15),
            TimeUnit.MINUTES.toSeconds(60),
        )
    }
}
