/*
 * Observer interface that is told about each change in a credential's issuing status.
 */
package com.dramevik.mobileid.sdk.api.events

import com.dramevik.mobileid.sdk.wallet.Credential

/**
 * Not a fun interface, so a lambda cannot implement it.
 */
public interface CredentialIssuingStateChangedListener : EventListener {

    /**
     * Called when the issuing status changes.
     * Every stage when an mDoc (Mobile credential) is being issued, this method will be called.
     *
     * @param credential The credential being issued.
     */
    public fun onIssuingStatusChanged(credential: Credential)
}
