/*
 * Wraps the liveness capture options under the JSON key liveness, with defaults.
 */
package com.dramevik.mobileid.configuration.capture

import com.google.gson.annotations.SerializedName

class BaseCaptureSDKConfiguration (
        @SerializedName("liveness")
        val liveness: CaptureSDKConfiguration = CaptureSDKConfiguration()
)
