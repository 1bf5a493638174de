package com.dramevik.mobileid.issuance.api

internal class IssuancePackageData(
    val issuancePackage: IssuancePackage,
    val serverTimestamp: Long,
)
