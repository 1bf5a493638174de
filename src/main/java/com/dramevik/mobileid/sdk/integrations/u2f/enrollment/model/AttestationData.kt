package com.dramevik.mobileid.sdk.integrations.u2f.enrollment.model

import java.security.PrivateKey
import java.security.cert.X509Certificate

class AttestationData(
    val certificate: X509Certificate,
    val privateKey: PrivateKey
)
