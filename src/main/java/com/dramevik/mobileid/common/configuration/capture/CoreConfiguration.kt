package com.dramevik.mobileid.common.configuration.capture

import com.google.gson.annotations.SerializedName

class CoreConfiguration(
    @SerializedName(
        "captureSDK"
    ) val captureSDKConfiguration: BaseCaptureSDKConfiguration = BaseCaptureSDKConfiguration()
)
