package com.dramevik.mobileid.sdk.integrations.u2f.enrollment.model

import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair

class U2fRegistrationData(
    val username: String,
    val midUid: String,
    val keyHandle: KeyHandle,
    val enrollmentCode: String,
    val authKey: AuthKeyPair,
    val attestationData: AttestationData
)
