/*
 * Top-level JSON model whose captureSDK key holds the BaseCaptureSDKConfiguration, defaulting when
 * absent.
 */
package com.dramevik.mobileid.configuration.capture

import com.google.gson.annotations.SerializedName

class CoreConfiguration (
        @SerializedName("captureSDK")
        val captureSDKConfiguration: BaseCaptureSDKConfiguration = BaseCaptureSDKConfiguration()
)
