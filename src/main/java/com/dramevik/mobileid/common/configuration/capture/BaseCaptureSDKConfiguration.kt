package com.dramevik.mobileid.common.configuration.capture

import com.google.gson.annotations.SerializedName

class BaseCaptureSDKConfiguration(
    @SerializedName(
        "liveness"
    ) val liveness: CaptureSDKConfiguration = CaptureSDKConfiguration()
)
