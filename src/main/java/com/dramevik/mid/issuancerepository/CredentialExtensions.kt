/*
 * Extension helpers over wallet credentials that compare ids and status, read localized names and
 * render-status attributes, drop cancelled entries, and pick media that has a portrait. They are
 * suspend wherever they await the credential's accessors.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mobileid.sdk.Media
import com.dramevik.mobileid.sdk.wallet.Credential

fun Credential.isSelected(selectedCredentialId: String) = this.id == selectedCredentialId

suspend fun Credential.isActive() = status() == Credential.Status.ACTIVE

/**
 * A missing locale falls back to the first stored name; first() throws if the map is empty.
 */
suspend fun Credential.getFriendlyNameFor(locale: String) = friendlyNames().getOrDefault(locale, friendlyNames().values.first())

suspend fun Credential.isRenderStatus() = attributes().getSafeRenderStatus() == "RENDER"

suspend fun Credential.isDoNotRenderStatus() = attributes().getSafeRenderStatus() == "DO_NOT_RENDER"

suspend fun Credential.isPendingStatus() = attributes().getSafeRenderStatus() == "PENDING"

suspend fun <T : Credential> List<T>.filterNotCancelled() = this.filter { it.status() != Credential.Status.CANCELLED }

/**
 * Returns the first credential whose media contains a portrait, otherwise the list's first; an
 * empty list throws.
 */
suspend fun List<Credential>.getCredentialForPortrait() =
    this.firstOrNull { credential -> credential.media().containsPortrait() } ?: this.first()

suspend fun Credential.getMedia(credentialsProvider: CredentialsProvider): Media {
    val media = this@getMedia.media()
    return if (media.containsPortrait()) {
        media
    } else {
        // Fetches every credential from the provider, so the returned media may belong to a
        // different credential.
        credentialsProvider.getCredentials().getCredentialForPortrait().media()
    }
}
