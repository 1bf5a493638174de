package com.dramevik.facecapturesdk

data class SendDeviceIdFailure(val error: SdkError) : DeviceIdResult()
