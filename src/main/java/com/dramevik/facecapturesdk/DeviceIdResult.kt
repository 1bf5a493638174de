package com.dramevik.facecapturesdk

sealed class DeviceIdResult
