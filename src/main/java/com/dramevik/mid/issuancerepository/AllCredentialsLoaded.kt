/*
 * Returns true only when every credential state is Loaded; an empty map counts as loaded.
 */
package com.dramevik.mid.issuancerepository

suspend fun Map<String, CredentialDataState>.allCredentialsLoaded(): Boolean =
    isEmpty() || values.all { it is CredentialDataState.Loaded }
