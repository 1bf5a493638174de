/*
 * Extension helpers read credential state in two parallel forms: Credential (its single-item
 * helpers stand in CredentialExtensions.kt), whose accessors are suspend calls, and CredentialData, which holds the same values as plain
 * properties. Render-status checks all go through getSafeRenderStatus on the attributes and
 * compare the result to a fixed string, so at most one of RENDER, DO_NOT_RENDER and PENDING holds
 * for a credential. The list filters are built on these single-item checks. Friendly-name lookup
 * falls back to the first stored name when the locale is missing, so a request for "de" when only
 * "en" and "fr" exist returns the "en" name. An empty name map, or an empty list passed to the
 * portrait pickers, makes first() throw NoSuchElementException.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mobileid.sdk.wallet.Credential

/**
 * Get In-app friendly names.
 *
 * @param locale: String - translation locale (i.e.: en). If no matching translation exists the default (first one from list) will be used
 */
fun CredentialData.getFriendlyNameFor(locale: String) = this.friendlyNames.getOrDefault(locale, friendlyNames.values.first())

/**
 * Check if status of rendered credential is RENDER
 */
fun CredentialData.isRenderStatus() = attributes.getSafeRenderStatus() == "RENDER"

/**
 * Check if status of rendered credential is DO_NOT_RENDER
 */
fun CredentialData.isDoNotRenderStatus() = attributes.getSafeRenderStatus() == "DO_NOT_RENDER"

/**
 * Check if status of rendered credential is PENDING
 */
fun CredentialData.isPendingStatus() = attributes.getSafeRenderStatus() == "PENDING"

/**
 * Tells whether the credential carries simple data group content, so callers can skip that section
 * when it is absent.
 */
fun CredentialData.isSimpleDataGroupAvailable(): Boolean {
    // Only emptiness is checked here, so content that is present but all blank still counts as
    // available.
    return this.simpleDataGroup.content.isNotEmpty()
}

/**
 * Filter only non cancelled credentialData.
 */
fun List<CredentialData>.filterNotCancelledCredentialData() = filter { it.status != Credential.Status.CANCELLED }

/**
 * Filter credential by RENDER status
 */
suspend fun <T : Credential> List<T>.filterRenderCredential() = filter { it.isRenderStatus() }

/**
 * Filter credentialData by RENDER status
 */
fun List<CredentialData>.filterRenderCredentialData() = filter { it.isRenderStatus() }

/**
 * Find first credential data with portrait media. If none contains a portrait then return first of original list.
 */
suspend fun List<CredentialData>.getCredentialDataForPortrait() = this.find { it.media.getPortrait().isNotEmpty() } ?: this.first()
