/*
 * Models loading state: Loading until a single CredentialData is held in Loaded.
 */
package com.dramevik.mid.issuancerepository

sealed class CredentialDataState {
    object Loading : CredentialDataState()
    class Loaded(val credentialsData: CredentialData) : CredentialDataState()
}
