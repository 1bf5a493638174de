package com.dramevik.mobileid.sdk.api.events

import com.dramevik.mobileid.sdk.wallet.Credential

/**
 * Listener of [Credential] cancellation status changes
 */
fun interface CredentialCancellationStateChanged : EventListener {
    /**
     * Invoked when the cancellation status of at least one [Credential] changes.
     * @param credentials [Credential] whose status changed
     */
    fun onCancellationStatusChanged(credentials: List<Credential>)
}
