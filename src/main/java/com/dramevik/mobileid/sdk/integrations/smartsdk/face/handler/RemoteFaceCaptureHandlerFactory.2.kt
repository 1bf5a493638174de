package com.dramevik.mobileid.sdk.integrations.smartsdk.face.handler

import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessType
import com.dramevik.mobileid.walletconfiguration.faceCapture.SecurityLevel
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel

internal fun LivenessType.toFaceLiveness() = when (this) {
    LivenessType.NO_LIVENESS -> throw Exception("Unsupported livenessType $this")
    LivenessType.ACTIVE -> FaceLiveness.ACTIVE
    LivenessType.PASSIVE -> FaceLiveness.PASSIVE
    LivenessType.PASSIVE_VIDEO -> FaceLiveness.PASSIVE_VIDEO
}

internal fun SecurityLevel.toFaceLivenessSecurityLevel() = when (this) {
    SecurityLevel.LOW -> FaceLivenessSecurityLevel.LOW
    SecurityLevel.MEDIUM -> FaceLivenessSecurityLevel.MEDIUM
    SecurityLevel.HIGH -> FaceLivenessSecurityLevel.HIGH
}
