package com.dramevik.mobileid.issuance.api.asyncissunace

import com.dramevik.mobileid.issuance.api.model.IssuanceDecryptedModel

class FetchAsyncIssuancePackageOutputData(
    val midUid: String,
    val issuancePackage: IssuanceDecryptedModel,
    val serverTime: Long
)
