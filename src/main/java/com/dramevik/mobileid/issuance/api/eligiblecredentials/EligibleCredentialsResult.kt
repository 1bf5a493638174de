/*
 * Outcome of an eligible-credentials lookup: a shared failure object or a list of credentials.
 */
package com.dramevik.mobileid.issuance.api.eligiblecredentials

public sealed interface EligibleCredentialsResult {
    public object Failure : EligibleCredentialsResult
    public class Success(
        public val eligibleCredentials: List<EligibleCredentialOutputData>
    ) : EligibleCredentialsResult
}
