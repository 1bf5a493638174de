package com.dramevik.mobileid.credentials.api.fetchissuance

public sealed interface FetchIssuanceResult {
    public class Success(public val fetchIssuancePackageData: FetchIssuancePackageData) : FetchIssuanceResult
    public class Failure(public val exception: Exception) : FetchIssuanceResult
}
