/*
 * Maps the wallet-configuration liveness and security enums onto the capture SDK's equivalents,
 * one to one by name. The liveness mapping rejects NO_LIVENESS with an exception, while every
 * security level has a match.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face.handler

import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessType
import com.dramevik.mobileid.walletconfiguration.faceCapture.SecurityLevel
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel

@Throws(Exception::class)
internal fun LivenessType.toFaceLiveness(): FaceLiveness =
    when (this) {
        LivenessType.PASSIVE_VIDEO -> FaceLiveness.PASSIVE_VIDEO
        LivenessType.ACTIVE -> FaceLiveness.ACTIVE
        LivenessType.PASSIVE -> FaceLiveness.PASSIVE
        // The when has no else branch, so adding a LivenessType without a branch stops
        // compilation. NO_LIVENESS is declared but refused at run time.
        LivenessType.NO_LIVENESS -> throw Exception("Unsupported livenessType $this")
    }

internal fun SecurityLevel.toFaceLivenessSecurityLevel(): FaceLivenessSecurityLevel =
    when (this) {
        SecurityLevel.LOW -> FaceLivenessSecurityLevel.LOW
        SecurityLevel.MEDIUM -> FaceLivenessSecurityLevel.MEDIUM
        SecurityLevel.HIGH -> FaceLivenessSecurityLevel.HIGH
    }
