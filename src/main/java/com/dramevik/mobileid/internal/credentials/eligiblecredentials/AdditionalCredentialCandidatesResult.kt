/*
 * Result of looking up additional credential candidates: a candidate list, or a Failure carrying
 * no detail.
 */
package com.dramevik.mobileid.internal.credentials.eligiblecredentials

internal sealed interface AdditionalCredentialCandidatesResult {

    class Success(val candidates: List<InternalAdditionalCredentialCandidate>) :
        AdditionalCredentialCandidatesResult

    object Failure : AdditionalCredentialCandidatesResult
}
