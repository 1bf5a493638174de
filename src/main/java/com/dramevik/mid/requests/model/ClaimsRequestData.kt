/*
 * Common read access for claim-style requests: client details, authentication methods and
 * requested claims.
 */
package com.dramevik.mid.requests.model

internal interface ClaimsRequestData {
    val amr: List<String>

    fun clientId(): String
    fun clientName(): String?
    fun clientLogoUrl(): String?
    fun credentialTypes(): Set<RequestCredentialType>
    fun requestedClaimNames(): Set<String>
}
