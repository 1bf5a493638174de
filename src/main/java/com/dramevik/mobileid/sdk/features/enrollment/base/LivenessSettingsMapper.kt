package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettings
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessType

/** Hard mapping between the wallet configuration models and the liveness session models. */
internal fun LivenessSettings.toSessionConfig(): LivenessConfig {
    // valueOf throws if a configuration enum name has no matching session enum constant.
    return LivenessConfig(
        MappedLivenessType.valueOf(this.livenessType.name),
        MappedSecurityLevel.valueOf(this.securityLevel.name),
        if (this.livenessType == LivenessType.ACTIVE) this.numberOfAttempts.toString() else ""
    )
}
