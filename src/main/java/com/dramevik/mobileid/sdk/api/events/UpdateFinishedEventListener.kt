package com.dramevik.mobileid.sdk.api.events

import com.dramevik.mobileid.sdk.wallet.Credential

/**
 * Listener that listens to [Credential] update events.
 */
interface UpdateFinishedEventListener : EventListener {
    /**
     * It is invoked when at least one [Credential] has been modified
     * @param credential changed [Credential]
     * @param diff current diff of the credential
     */
    fun onUpdateReceived(credential: Credential, diff: PackageDiff)

    /**
     * It is invoked when at least one [Credential] has been modified
     * @param credential changed [Credential]
     */
    fun onMsoUpdateReceived(credential: Credential)
}
