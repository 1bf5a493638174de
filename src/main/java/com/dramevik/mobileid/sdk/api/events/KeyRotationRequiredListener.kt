/*
 * Observer interface told which credential needs a key rotation, together with its
 * KeyRotationStatus.
 */
package com.dramevik.mobileid.sdk.api.events

import com.dramevik.mobileid.sdk.KeyRotationStatus
import com.dramevik.mobileid.sdk.wallet.Credential

/**
 * Not a fun interface, so a lambda cannot implement it.
 */
public interface KeyRotationRequiredListener : EventListener {
    /**
     * This listener is notified when Key Rotation is required
     *
     * @param credential The credential which requires a key rotation
     *
     * @param status The key rotation status for the provided [Credential]
     */
    public fun onKeyRotationRequired(credential: Credential, status: KeyRotationStatus)
}
