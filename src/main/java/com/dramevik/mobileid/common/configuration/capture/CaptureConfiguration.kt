package com.dramevik.mobileid.common.configuration.capture

interface CaptureConfiguration {
    val configuration: CaptureSDKConfiguration
}
