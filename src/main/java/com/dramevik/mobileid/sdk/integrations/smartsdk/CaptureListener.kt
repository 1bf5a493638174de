package com.dramevik.mobileid.sdk.integrations.smartsdk

import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureError

interface CaptureListener<T> {

    fun onSuccess(data: T)

    fun onError(captureError: BioSdkCaptureError)
}
