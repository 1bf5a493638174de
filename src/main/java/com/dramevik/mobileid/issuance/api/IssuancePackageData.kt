package com.dramevik.mobileid.issuance.api

class IssuancePackageData(
    val issuancePackage: IssuancePackage,
    val serverTimestamp: Long,
)
