package com.dramevik.mobileid.common.configuration.capture

import com.google.gson.annotations.SerializedName

class CaptureSDKConfiguration(

    @SerializedName("enrollment")
    val enrollment: CaptureSDKOptions = CaptureSDKOptions(),

    @SerializedName("onlineAuthentication")
    val onlineAuthentication: CaptureSDKOptions = CaptureSDKOptions(),

    @SerializedName("unlock")
    val unlock: CaptureSDKOptions = CaptureSDKOptions()
)
