package com.dramevik.mobileid.internal.credentials

/**
 * Lifecycle interface to manage suspend actions of credentials
 */
public interface CredentialLifecycle {
    /**
     * Activates credential.
     */
    public suspend fun activate()

    /**
     * Cancels credential.
     */
    public suspend fun cancel()

    /**
     * Check if credential is currently active.
     * @return true if credential is active, false otherwise.
     */
    public suspend fun isActive(): Boolean
}
