package com.dramevik.mobileid.sdk.api.events

/**
 * Listener of [Credential] deletion events
 */
fun interface CredentialDeletedEventListener : EventListener {
    /**
     * It is invoked when at least one [Credential] has been deleted
     * @param details deleted credentials
     */
    fun onCredentialDeleted(details: List<CredentialDeletedInfo>)
}
