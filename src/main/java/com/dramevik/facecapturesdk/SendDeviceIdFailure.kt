package com.dramevik.facecapturesdk

data class SendDeviceIdFailure(val error: LivenessError) : DeviceIdResult()
