/*
 * Maps LivenessParameters to RemoteLivenessParameters. Input missing serverRandom or certificates
 * is rejected, and the type string is turned into a FaceLiveness value.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.LivenessParameters
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteLivenessParameters
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness

internal fun LivenessParameters.toRemoteLivenessParameters(): RemoteLivenessParameters {
    // Copying into locals lets the null check smart-cast both values to non-null for the
    // constructor call.
    val serverRandom = this.serverRandom
    val certificates = this.certificates
    if (serverRandom == null || certificates == null) {
        throw IllegalArgumentException("Missing required parameters (serverRandom or certificates)")
    }

    // Unknown liveness types fall back to PASSIVE
    val faceLiveness = if (FaceLiveness.values().any { it.name == this.type }) {
        // Matching is by exact enum name, so a lowercase "passive" takes the fallback. The any
        // check keeps valueOf from throwing on unknown names.
        FaceLiveness.valueOf(this.type)
    } else {
        FaceLiveness.PASSIVE
    }

    return RemoteLivenessParameters(
        faceLiveness = faceLiveness,
        signature = this.signature,
        serverRandom = serverRandom,
        certificates = certificates,
        seed = this.seed,
    )
}
