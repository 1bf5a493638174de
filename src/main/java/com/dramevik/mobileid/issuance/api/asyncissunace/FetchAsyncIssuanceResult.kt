package com.dramevik.mobileid.issuance.api.asyncissunace

sealed interface FetchAsyncIssuanceResult {
    class Success(val data: FetchAsyncIssuancePackageOutputData): FetchAsyncIssuanceResult
    data object Failure: FetchAsyncIssuanceResult
}
