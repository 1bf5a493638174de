package com.dramevik.mobileid.issuance.api.reissue

import androidx.annotation.Keep

@Keep
class ReissueInputModel(
    val userId: String,
    val authKeyAlias: String,
    val credentialId: String,
    val dataGroupRequestId: String,
    val jurisdictionId: String,
    val midUid: String,
    val formats: Array<String>,
    val issuingAuthorityUrl: String
)
