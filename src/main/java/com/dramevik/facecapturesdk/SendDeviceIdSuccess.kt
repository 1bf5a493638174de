package com.dramevik.facecapturesdk

data class SendDeviceIdSuccess(val result: PrepareLivenessResponse) : DeviceIdResult()
