package com.dramevik.mscprovider

import java.util.Date

data class UserComment(
    val status: ResultStatus,
    val stillShot: Boolean,
    val datetime: Date,
    val rules: Rules,
    val attemptGroupUuid: String,
    val duration: Long,
    val attemptNumber: Int,
    val datFiles:List<String>,
    val deviceInfo: DeviceInfo,
    val app: AppInformation,
    val license: LicenseInfo2,
    val nativeSDK: NativeSDK,
    val securityCheck: SecurityCheck,
    val captureBeforeTimeout: Boolean
)
