/*
 * Holder for liveness mode, server random, certificates, an optional seed and an optional
 * signature defaulting to null.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness

class RemoteLivenessParameters(
    val faceLiveness: FaceLiveness,
    val signature: String? = null,
    val serverRandom: String,
    val certificates: List<String>,
    val seed: Int?,
)
